package camera.config;

import androidx.camera.core.L_2;

import androidx.camera.core.Logger;

/**
 Wraps around the provided {@link L_2}
 ensuring methods called on its interface are only executed one at a time, and do not execute again
 until preceding calls have finished executing.
 */
public final class ScreenFlashWrapper implements L_2 {

	public final Object lock;

	/**
	 * This flag is read and reset only while holding lock.
	 */
	public boolean clearPending;

	public final L_2 screenFlash;

	public ScreenFlashWrapper(L_2 screenFlash) {
		this.lock = new Object();
		this.screenFlash = screenFlash;
	}

	public final void waitForPendingClear() {
		// Returns once no clear is running under the lock.
		synchronized (lock) {
		}
	}

	/**
	 * The wrapped clear runs only when one is pending. The flag is reset in every case, so
	 * repeated calls clear at most once.
	 */
	public final void completePendingClear() {
		synchronized (lock) {
			if (clearPending) {
				if (screenFlash != null) {
					screenFlash.clear();
				} else {
					Logger.e("ScreenFlashWrapper",
							"completePendingScreenFlashClear: screenFlash is null!");
				}
			} else {
				Logger.w("ScreenFlashWrapper",
						"completePendingScreenFlashClear: none pending!");
			}

			clearPending = false;
		}
	}

	@Override
	public void clear() {
		// A pending clear is completed instead of calling the wrapped clear directly. With none
		// pending, this only logs.
		completePendingClear();
	}
}
