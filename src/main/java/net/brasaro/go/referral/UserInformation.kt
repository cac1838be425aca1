/*
 * Identifies a user by ids, email and referral source, with hand-written equality, hashing and
 * text form that each cover all four properties.
 */
package net.brasaro.go.referral

class UserInformation(
    val id: String,
    val accountId: String,
    val email: String,
    val referredBy: ReferredBy
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInformation) return false

        // Instances are equal only when all four fields match; referredBy uses ReferredBy's own
        // equals.
        return id == other.id &&
                accountId == other.accountId &&
                email == other.email &&
                referredBy == other.referredBy
    }

    override fun hashCode(): Int {
        // Fields are folded in the same order as equals as result = 31 * result + next, and Int
        // overflow wraps.
        var result = id.hashCode()
        result = 31 * result + accountId.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + referredBy.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserInformation(id=$id, accountId=$accountId, email=$email, referredBy=$referredBy)"
    }

}
