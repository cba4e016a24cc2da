/*
 * Suspends on UserManager.fetchBaseUser and returns the base user it yields.
 */
package app.health

import com.obrato.hb.net.HBUserBean

suspend fun fetchBaseUserCall(): HBUserBean =
    UserManager.fetchBaseUser()
