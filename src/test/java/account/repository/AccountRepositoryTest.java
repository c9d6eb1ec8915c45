/*
 * Runs AccountRepository against a local library server started for each test, and resets
 * singletons afterwards so no account or session carries over between tests. The tests cover
 * switching the active card on login, how the blocking and async logins treat a wrong PIN, a login
 * that fails because the server is down, and getting a session back after it expires or the server
 * no longer accepts it.
 */
package account.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bridatix.librarieshawaii.constants.AuthorizationReason;
import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.datasources.api.Status;
import com.bridatix.librarieshawaii.domain.models.Account;
import com.bridatix.librarieshawaii.domain.models.AccountInfo;
import com.bridatix.librarieshawaii.domain.models.PickupLocation;

import libraryserver.LibraryApiServer;
import network.Resource;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.TestSupport;

/** Logging in with several cards, rejected logins, and restoring an expired session. */
@RunWith(RobolectricTestRunner.class)
public class AccountRepositoryTest {
    /**
     * The pickup location used for every login in these tests.
     */
    private static final PickupLocation MAIN = new PickupLocation("MAIN", "Main Library");
    private LibraryApiServer server;
    private AccountRepository repository;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        // getInstance returns the shared singleton, which is why tearDown must reset singletons so
        // the next test starts from an empty repository.
        repository = AccountRepository.getInstance();
    }

    @After
    public void tearDown() {
        server.stop();
        TestSupport.resetSingletons();
    }

    @Test
    public void loginActivatesTheNewCardAndDeactivatesTheOthers() {
        // An always-on observer keeps accountData active for the whole test, so its value can be
        // read with getValue at the end.
        repository.accountData.observeForever(account -> { });
        // loginBlocking returns its Resource directly, while loginAsync has to be awaited. Both
        // report a successful login as data TRUE.
        assertEquals(Boolean.TRUE, repository.loginBlocking("21234000012345", "1234", MAIN, true,
                AuthorizationReason.MANUAL).data);
        Resource second = TestSupport.await(repository.loginAsync("21234000067890", "5678", MAIN, false,
                AuthorizationReason.MANUAL));
        assertEquals(Boolean.TRUE, second.data);

        // After the second login only the newest card is active, the first card stays stored but
        // inactive, and accountData follows the active card.
        assertEquals("21234000067890", repository.accountManager.findActiveAccount().getBarcode());
        assertFalse(repository.accountManager.findByBarcode("21234000012345").isActive());
        assertEquals("21234000067890", repository.accountData.getValue().getBarcode());
    }

    @Test
    public void rejectedLoginsReportFalseAndTheAsyncOneRemovesTheCard() {
        repository.accountData.observeForever(account -> { });
        repository.loginBlocking("21234000012345", "1234", MAIN, true, AuthorizationReason.MANUAL);
        // A wrong PIN with RESTORE_SESSION gives FALSE but keeps the card stored, so exactly one
        // account remains.
        assertEquals(Boolean.FALSE, repository.loginBlocking("21234000012345", "9999", MAIN, true,
                AuthorizationReason.RESTORE_SESSION).data);
        assertEquals(1, repository.accountManager.loadAccounts().size());

        // The same wrong PIN through loginAsync with MANUAL also gives FALSE, and this time it
        // removes the only card and leaves accountData null.
        Resource rejected = TestSupport.await(repository.loginAsync("21234000012345", "9999", MAIN, true,
                AuthorizationReason.MANUAL));
        assertEquals(Boolean.FALSE, rejected.data);
        assertTrue(repository.accountManager.loadAccounts().isEmpty());
        assertNull(repository.accountData.getValue());
    }

    @Test
    public void failedLoginCallIsAnErrorOfTheLogin() {
        // Stopping the server makes the call itself fail. The repository reports that as an ERROR
        // tagged ACCOUNT_LOGIN, not as a FALSE result.
        server.stop();
        Resource failed = repository.loginBlocking("21234000012345", "1234", MAIN, true, AuthorizationReason.MANUAL);
        assertEquals(Status.ERROR, failed.status);
        assertEquals(ErrorSource.ACCOUNT_LOGIN, failed.errorSource);
        // A new server is started so tearDown has a running server to stop.
        server = TestSupport.startServer();
    }

    @Test
    public void expiredSessionIsRestoredByLoggingInAgain() {
        repository.loginBlocking("21234000012345", "1234", MAIN, true, AuthorizationReason.MANUAL);
        // The old token is kept so the test can later check that restoring the session issued a
        // different one.
        String oldToken = repository.accountManager.findActiveAccount().getSession().getToken();
        // The account is read again after expireSession, so restoreSession receives the stored
        // record whose session is marked expired.
        repository.expireSession("21234000012345");
        Account expired = repository.accountManager.findByBarcode("21234000012345");
        assertTrue(expired.getSession().isExpired());

        // For the expired account, restoreSession ends with a session that is no longer expired
        // and carries a new token, and then returns the fetch's result. With kind 0 that result is
        // the account info, so data is an AccountInfo holding the patron's name.
        Resource info = TestSupport.await(repository.restoreSession(expired,
                new AccountFetchFunction(repository, 0, expired)));
        assertEquals("Kai Nakamura", ((AccountInfo) info.data).getName());
        Account restored = repository.accountManager.findByBarcode("21234000012345");
        assertFalse(restored.getSession().isExpired());
        assertNotEquals(oldToken, restored.getSession().getToken());
    }

    @Test
    public void loggedOutSessionExpiresAndGivesUnauthorized() {
        repository.loginBlocking("21234000012345", "1234", MAIN, true, AuthorizationReason.MANUAL);
        Account account = repository.accountManager.findActiveAccount();
        // The local token is changed to one the server never issued, while the session is not
        // marked expired. The fetch is then expected to end with an UNAUTHORIZED error and with
        // the stored session marked expired.
        account.getSession().setToken("ended");

        Resource fines = TestSupport.await(repository.restoreSession(account,
                new AccountFetchFunction(repository, 1, account)));
        assertEquals(ErrorSource.UNAUTHORIZED, fines.errorSource);
        assertTrue(repository.accountManager.findByBarcode("21234000012345").getSession().isExpired());
    }
}
