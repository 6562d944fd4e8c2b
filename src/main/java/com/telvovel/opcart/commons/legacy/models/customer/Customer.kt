/*
 * Holds a customer account's profile, contact, credit and two-factor fields and moves them across
 * Android Parcels. Derived properties answer questions about the stored values, such as whether
 * the email still needs validation, whether both names are empty and whether the email may be
 * edited. writeToParcel and the CREATOR in the companion must write and read the same fields in
 * the same order with the same presence flags, because the Parcel carries no field names. equals
 * and hashCode are written by hand over the same constructor fields and replace the data-class
 * versions.
 */
package com.telvovel.opcart.commons.legacy.models.customer

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.StringDef
import com.telvovel.opcart.commons.legacy.models.rawmodels.Timezone
import kotlinx.parcelize.parcelableCreator
import org.parceler.ParcelConstructor

/**
 * Every field has a default, so an instance can be built from any subset of values; the var fields
 * firstName, lastName, email, timezone, emailStatus and expiringCredits can change after
 * construction, and changing them also changes the results of equals, hashCode and toString.
 */
data class Customer(
    val uuid: String? = null,
    val channel2FA: String? = null,
    val provider: String? = null,
    val providerId: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    val fullName: String? = null,
    var email: String? = null,
    val newEmail: String? = null,
    val birthday: String? = null,
    var timezone: Timezone? = null,
    val timezoneId: Int? = null,
    val isHasSecurityAnswer: Boolean = false,
    val promotionCredits: String? = null,
    val storeCredits: String? = null,
    val totalCredits: String? = null,
    var emailStatus: EmailStatus? = null,
    val securityQuestion: String? = null,
    var expiringCredits: ExpiringCredits? = null,
    val isPhoneConfirmed: Boolean = false,
    val mode2FA: String? = null,
    val phoneNumber: String? = null,
    val phoneUuid: String? = null,
    val status: Int? = null
) : Parcelable {

    /**
     * The comparison is case-sensitive, so a provider of "Facebook" gives false, and a null
     * provider also gives false.
     */
    val isProviderIsFacebook: Boolean
        get() = provider != null && provider == "facebook"

    val isEmailValidated: Boolean
        get() = !this.isEmailUnvalidated

    /**
     * TextUtils.isEmpty is true for null or a zero-length string, so this is true only when both
     * names are missing or blank in that sense; every other field, email included, is ignored.
     */
    val isEmpty: Boolean
        get() = TextUtils.isEmpty(firstName) &&
                TextUtils.isEmpty(lastName)

    /**
     * && binds tighter than ||, so this is true when the status is Unvalidated or when a pending
     * newEmail differs from email; for example, status Validated with email "a@x" and newEmail
     * "b@x" still gives true, which makes isEmailValidated false.
     */
    val isEmailUnvalidated: Boolean
        get() = emailStatus === EmailStatus.Unvalidated || newEmail != null && newEmail != email

    @StringDef(GENDER_MALE, GENDER_FEMALE, GENDER_RATHER_NOT_SAY)
    annotation class Gender

    @org.parceler.Parcel
    enum class EmailStatus @ParcelConstructor constructor(private var status: Int = 0) {
        Unknown(-1),
        Unvalidated(0),
        FacebookInProgress(1),
        Validated(2),
        Disabled(3);

        companion object {
            @JvmStatic
            fun lookup(value: Int?): EmailStatus? {
                if (value == null) {
                    return Unknown
                }
                for (i in values()) {
                    if (i.status == value) {
                        return i
                    }
                }
                return Unknown
            }
        }
    }

    /**
     * Lists every constructor field in declaration order with its raw value, including email,
     * phone number and security question.
     */
    override fun toString(): String {
        return "Customer{" +
                "uuid='" + uuid +
                "/channel2FA='" + channel2FA +
                "/provider='" + provider +
                "/providerId='" + providerId +
                "/firstName='" + firstName +
                "/lastName='" + lastName +
                "/fullName='" + fullName +
                "/email='" + email +
                "/newEmail='" + newEmail +
                "/birthday='" + birthday +
                "/timezone='" + timezone +
                "/timezoneId='" + timezoneId +
                "/isHasSecurityAnswer='" + isHasSecurityAnswer +
                "/promotionCredits='" + promotionCredits +
                "/storeCredits='" + storeCredits +
                "/totalCredits='" + totalCredits +
                "/emailStatus='" + emailStatus +
                "/securityQuestion='" + securityQuestion +
                "/expiringCredits='" + expiringCredits +
                "/isPhoneConfirmed='" + isPhoneConfirmed +
                "/mode2FA='" + mode2FA +
                "/phoneNumber='" + phoneNumber +
                "/phoneUuid='" + phoneUuid +
                "/status='" + status +
                "/}"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all 24 constructor fields one by one and returns false at the first difference;
     * timezone and expiringCredits are compared with their own equals.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is Customer) return false
        val customer = obj as Customer?
        if (uuid != customer!!.uuid) return false
        if (channel2FA != customer.channel2FA) return false
        if (provider != customer.provider) return false
        if (providerId != customer.providerId) return false
        if (firstName != customer.firstName) return false
        if (lastName != customer.lastName) return false
        if (fullName != customer.fullName) return false
        if (email != customer.email) return false
        if (newEmail != customer.newEmail) return false
        if (birthday != customer.birthday) return false
        if (timezone != customer.timezone) return false
        if (timezoneId != customer.timezoneId) return false
        if (isHasSecurityAnswer != customer.isHasSecurityAnswer) return false
        if (promotionCredits != customer.promotionCredits) return false
        if (storeCredits != customer.storeCredits) return false
        if (totalCredits != customer.totalCredits) return false
        if (emailStatus != customer.emailStatus) return false
        if (securityQuestion != customer.securityQuestion) return false
        if (expiringCredits != customer.expiringCredits) return false
        if (isPhoneConfirmed != customer!!.isPhoneConfirmed) return false
        if (mode2FA != customer.mode2FA) return false
        if (phoneNumber != customer.phoneNumber) return false
        if (phoneUuid != customer.phoneUuid) return false
        return if (status != customer.status) false else true

    }


    /**
     * Folds the same 24 fields as equals, using the multiplier 31, 0 for null and 1 or 0 for the
     * booleans, so equal customers always hash alike; any field added to equals must be added here
     * too.
     */
    override fun hashCode(): Int {
        var result = uuid?.hashCode() ?: 0
        result = 31 * result + (channel2FA?.hashCode() ?: 0)
        result = 31 * result + (provider?.hashCode() ?: 0)
        result = 31 * result + (providerId?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (fullName?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (newEmail?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + (timezone?.hashCode() ?: 0)
        result = 31 * result + (timezoneId?.hashCode() ?: 0)
        result = 31 * result + if (isHasSecurityAnswer) 1 else 0
        result = 31 * result + (promotionCredits?.hashCode() ?: 0)
        result = 31 * result + (storeCredits?.hashCode() ?: 0)
        result = 31 * result + (totalCredits?.hashCode() ?: 0)
        result = 31 * result + (emailStatus?.hashCode() ?: 0)
        result = 31 * result + (securityQuestion?.hashCode() ?: 0)
        result = 31 * result + (expiringCredits?.hashCode() ?: 0)
        result = 31 * result + if (isPhoneConfirmed) 1 else 0
        result = 31 * result + (mode2FA?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (phoneUuid?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * True only when providerId is null, whatever the value of provider.
     */
    val isEmailEditable: Boolean
        get() = providerId == null

    /**
     * Writes the fields in constructor order; nullable Int, Timezone and EmailStatus values are
     * preceded by 1 when present or 0 when null, booleans are written as 1 or 0, and any change
     * here must be mirrored in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.uuid)
        dest.writeString(this.channel2FA)
        dest.writeString(this.provider)
        dest.writeString(this.providerId)
        dest.writeString(this.firstName)
        dest.writeString(this.lastName)
        dest.writeString(this.fullName)
        dest.writeString(this.email)
        dest.writeString(this.newEmail)
        dest.writeString(this.birthday)
        if (this.timezone == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.timezone!!.writeToParcel(dest, flags)
        }
        if (this.timezoneId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.timezoneId!!)
        }
        dest.writeInt(if (this.isHasSecurityAnswer) 1 else 0)
        dest.writeString(this.promotionCredits)
        dest.writeString(this.storeCredits)
        dest.writeString(this.totalCredits)
        if (this.emailStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The status is written as its constant name, so the reader restores it with valueOf
            // rather than lookup, and the integer code is not sent.
            dest.writeString(this.emailStatus!!.name)
        }
        dest.writeString(this.securityQuestion)
        // writeSerializable requires ExpiringCredits to be Serializable, and the reader casts the
        // result back to that type.
        dest.writeSerializable(this.expiringCredits)
        dest.writeInt(if (this.isPhoneConfirmed) 1 else 0)
        dest.writeString(this.mode2FA)
        dest.writeString(this.phoneNumber)
        dest.writeString(this.phoneUuid)
        if (this.status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.status!!)
        }
    }

    companion object {

        const val GENDER_MALE = "male"
        const val GENDER_FEMALE = "female"
        const val GENDER_RATHER_NOT_SAY = ""

        @JvmField
        val CREATOR: Parcelable.Creator<Customer> = object : Parcelable.Creator<Customer> {
            // Kotlin evaluates arguments left to right, so these positional reads consume the
            // Parcel in the order writeToParcel wrote it; each presence flag is read before its
            // value, as with timezoneId, where flag 1 is followed by the Int.
            override fun createFromParcel(`in`: Parcel): Customer {
                return Customer(
                    `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(),
                    `in`.readString(),
                    `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else parcelableCreator<Timezone>().createFromParcel(`in`),
                    if (`in`.readInt() == 0) null else `in`.readInt(), `in`.readInt() != 0,
                    `in`.readString(), `in`.readString(), `in`.readString(),
                    if (`in`.readInt() == 0) null else EmailStatus.valueOf(`in`.readString()!!),
                    `in`.readString(), `in`.readSerializable() as ExpiringCredits?, `in`.readInt() != 0,
                    `in`.readString(), `in`.readString(), `in`.readString(),
                    if (`in`.readInt() == 0) null else `in`.readInt()
                )
            }

            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // requires for typed arrays of Customer.
            override fun newArray(size: Int): Array<Customer?> {
                return arrayOfNulls(size)
            }
        }
    }

}
