/*
 * Waits on the repository's account data and, as soon as an account is present, opens MainActivity
 * and closes itself.
 */
package com.bridatix.librarieshawaii

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import account.repository.AccountRepository

/**
 * Shown when no library card is stored: the login form for a first card. Once a card is active,
 * the main screen opens.
 */
class OnboardingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)

        AccountRepository.getInstance().accountData.observe(this) { account ->
            if (account != null) {
                startActivity(Intent(this, MainActivity::class.java))
                // Finishing keeps the login form off the back stack, so Back from the main screen
                // does not return here; a null account leaves the form shown.
                finish()
            }
        }
    }
}
