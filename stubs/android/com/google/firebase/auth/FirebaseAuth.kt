// Stand-in for Firebase Authentication, a sign-in service (not served here): the app only gets the
// instance, and signs nobody in through it.
package com.google.firebase.auth

class FirebaseAuth private constructor() {
    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}
