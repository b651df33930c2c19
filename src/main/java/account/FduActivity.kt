package account

import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for the activity that hosts the onboarding name step when it ends a login (not in this
 * build; nothing starts it yet); a SUCCESS review of the names finishes it through [finishLogin].
 */
class FduActivity : AppCompatActivity() {

    /** Ends the login step: the caller gets RESULT_OK and this activity closes. */
    fun finishLogin() {
        setResult(RESULT_OK)
        finish()
    }
}
