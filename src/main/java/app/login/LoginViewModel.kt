package app.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth6.UserRepository
import com.garvanix.android.models.Event
import com.garvanix.android.models.User

/**
 * State of the login form on an unregistered device. FetchCoroutine posts the outcome of the
 * login request; the form's binding posts its clicks.
 */
class LoginViewModel(val userRepository: UserRepository) : ViewModel() {

    var requestType = ""
    @JvmField val loading = MutableLiveData<Boolean>()
    /**
     * True while both fields are filled and no error label shows; the login button follows it.
     */
    @JvmField val success = MutableLiveData<Boolean>()

    val userEvent = MutableLiveData<Event<User>>()
    val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val errorMessage = MutableLiveData<Event<String>>()

    /** The form's taps, which its binding posts: Log in, Register and close. */
    @JvmField val navigateToBack = MutableLiveData<Event<Unit>>()
    @JvmField val secondaryEvent = MutableLiveData<Event<Unit>>()
    @JvmField val closeEvent = MutableLiveData<Event<Unit>>()
}
