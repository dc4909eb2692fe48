/*
 * Forwards each session user from the repository's status flow to the fragment.
 */
package app.login

import app.repository.UserRepositoryImpl
import com.jaldevik.jcblivelink.ui.login.LoginFragment

suspend fun loadUser(fragment: LoginFragment) {
    val userRepo = fragment.userRepo as UserRepositoryImpl

    // Suspends for as long as the flow is collected.
    userRepo.sessionStatusFlow.collect { user ->
        fragment.observeUser(user)
    }
}
