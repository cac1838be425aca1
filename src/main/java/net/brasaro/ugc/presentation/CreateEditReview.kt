/*
 * Holds the state of a screen for creating or editing a review, with hand-written Parcelable
 * encoding so the state can be written to and rebuilt from an Android Parcel. ViewModel is the
 * root: its writeToParcel calls the writeToParcel of the nested Review (with its Tribe and Image
 * lists) and User, and stores SyncState and Page by name; CREATOR.createFromParcel reads
 * everything back in the same sequence. ArchViewModel holds the current ViewModel in LiveData
 * alongside Event properties for navigation and alerts. ImagePickRequest and its Photo list use
 * the same pattern. A Parcel stores no field names, so each writer and its reader must stay in
 * exact step.
 */
package net.brasaro.ugc.presentation

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import net.brasaro.ugc.presentation.adapter.CreateFlowItem
import net.brasaro.ugc.presentation.util.Event

interface CreateEditReview {

    companion object

    data class ViewModel(
        val placeId: String,
        val placeIdSchema: String,
        val placeName: String,
        val placeType: String,
        val createFlowSteps: List<CreateFlowItem> = emptyList(),

        val currentPagePosition: Int = 0,

        val syncState: SyncState,
        val review: Review? = null,

        val user: User,
        val source: String,
        val page: Page,

        val scrollingDisabled: Boolean = false,

        val isEditing: Boolean,

        ) : Parcelable {

        /**
         * Fields go out in a fixed sequence that createFromParcel reads in the same order. Adding,
         * removing or reordering a field means changing both methods, or every later read shifts
         * and picks up the wrong data. Each list is written as its count followed by its items:
         * two flow steps give the Int 2 and then two parcelables.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(placeId)
                writeString(placeIdSchema)
                writeString(placeName)
                writeString(placeType)
                writeInt(createFlowSteps.size)
                createFlowSteps.forEach {
                    // writeParcelable records the item's class name before its contents, so the
                    // reader can rebuild whichever CreateFlowItem type was stored; the other
                    // nested values skip this because their concrete type is fixed.
                    writeParcelable(it, flags)
                }
                writeInt(currentPagePosition)
                // Enums are stored by name. Renaming a constant makes valueOf throw
                // IllegalArgumentException when it reads a parcel written under the old name.
                writeString(syncState.name)
                // A 1 or 0 marker comes before the nullable review so the reader knows whether
                // Review data follows; for null, only the 0 is written.
                if (review != null) {
                    writeInt(1)
                    review.writeToParcel(this, 0)
                } else {
                    writeInt(0)
                }
                // User is non-null, so it is written inline with no marker.
                user.writeToParcel(this, 0)
                writeString(source)
                writeString(page.name)
                // Booleans are stored as 1 or 0; the reader treats any nonzero Int as true.
                writeInt(if (scrollingDisabled) 1 else 0)
                writeInt(if (isEditing) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android looks
         * up when it unparcels this type.
         */
        companion object CREATOR : Parcelable.Creator<ViewModel> {
            override fun createFromParcel(parcel: Parcel): ViewModel {
                return with(parcel) {
                    // Each !! makes a null string slot throw NullPointerException instead of
                    // producing a model with missing required fields.
                    val placeId = readString()!!
                    val placeIdSchema = readString()!!
                    val placeName = readString()!!
                    val placeType = readString()!!
                    val flowItemsSize = readInt()
                    val flowItems: MutableList<CreateFlowItem> = mutableListOf()
                    repeat(flowItemsSize) {
                        // Resolves the class name written by writeParcelable through ViewModel's
                        // class loader; a stored null becomes an exception through !!.
                        flowItems.add(readParcelable(ViewModel::class.java.classLoader)!!)
                    }
                    val currentPagePosition = readInt()

                    val syncState = SyncState.valueOf(readString()!!)
                    val hasReview = readInt() != 0
                    // Matches the writer's marker: Review data is read only when the marker is
                    // nonzero, otherwise nothing is consumed.
                    val review = if (hasReview) Review.createFromParcel(this) else null
                    val user = User.createFromParcel(this)
                    val source = readString()!!
                    val page = Page.valueOf(readString()!!)
                    val scrollingDisabled = readInt() != 0
                    val isEditing = readInt() != 0
                    // Arguments are positional, so they must follow the constructor's parameter
                    // order, not just the read order.
                    return@with ViewModel(
                        placeId,
                        placeIdSchema,
                        placeName,
                        placeType,
                        flowItems,
                        currentPagePosition,
                        syncState,
                        review,
                        user,
                        source,
                        page,
                        scrollingDisabled,
                        isEditing
                    )
                }
            }

            override fun newArray(size: Int): Array<ViewModel?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class Image(
        val id: String,
        val url: String
    ) : Parcelable {
        /**
         * Writes id then url, the order Image.createFromParcel reads them in.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                return Image(
                    id = parcel.readString()!!,
                    url = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Review(
        val rating: Int,
        val text: String? = null,
        val tribes: List<Tribe> = emptyList(),
        val images: List<Image> = emptyList()
    ) : Parcelable {
        /**
         * text may be null and is read back without !!. Example: rating 4, no text, one tribe, no
         * images is written as the Int 4, a null string, the Int 1, that tribe's three fields, and
         * the Int 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(rating)
                writeString(text)
                writeInt(tribes.size)
                for(t in tribes) {
                    // Nested values are written by calling writeToParcel directly, with no class
                    // name or null marker, so the reader must call the matching createFromParcel
                    // at exactly this point.
                    t.writeToParcel(this, 0)
                }

                writeInt(images.size)
                for(i in images) {
                    i.writeToParcel(this, 0)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Review> {
            override fun createFromParcel(parcel: Parcel): Review {
                return with(parcel) {
                    val rating = readInt()
                    val text = readString()
                    val tribesSize = readInt()
                    val tribes: MutableList<Tribe> = mutableListOf()
                    repeat(tribesSize) {
                        tribes.add(Tribe.createFromParcel(this))
                    }

                    val imagesSize = readInt()
                    val images: MutableList<Image> = mutableListOf()
                    repeat(imagesSize) {
                        images.add(Image.createFromParcel(this))
                    }

                    Review(rating, text, tribes, images)

                }
            }

            override fun newArray(size: Int): Array<Review?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Tribe(
        val id: String,
        val name: String,
        val isSelected: Boolean
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with (parcel) {
                writeString(id)
                writeString(name)
                // isSelected is stored as 1 or 0 and read back as nonzero.
                writeInt(if(isSelected) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Tribe> {
            override fun createFromParcel(parcel: Parcel): Tribe {
                return with(parcel) {
                    val id = readString()!!
                    val name = readString()!!
                    val isSelected = readInt() != 0
                    Tribe(id, name, isSelected)
                }
            }

            override fun newArray(size: Int): Array<Tribe?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The state is stored by name in ViewModel's parcel, so reordering constants is harmless but
     * renaming them is not. isModified is true only for MODIFIED_NEW and MODIFIED_EXISTING;
     * INITIAL and both LOADED states give false.
     */
    enum class SyncState {
        INITIAL,

        LOADED_EXISTING,
        MODIFIED_EXISTING,

        LOADED_NEW,
        MODIFIED_NEW;

        fun isModified(): Boolean = this == MODIFIED_NEW || this == MODIFIED_EXISTING
    }

    /**
     * Stored by name in ViewModel's parcel, so renaming a constant breaks restoring parcels
     * written under the old name.
     */
    enum class Page {
        REVIEW, NAME_INPUT, DISCARD, SUCCESS_CELEBRATION, ERROR_RETRY
    }

    enum class LoginState {
        LOGGED_IN,
        NOT_LOGGED_IN
    }

    /**
     * Extends the androidx ViewModel. Every property has a default, so Kotlin also generates a
     * no-argument constructor.
     */
    data class ArchViewModel(
        val viewModel: MutableLiveData<ViewModel> = MutableLiveData(),
        val navigateBack: Event<Unit> = Event(),
        val navigateToLogin: Event<Unit> = Event(),
        val showMaxMultiSelectionLimitAlert: Event<Unit> = Event(),
        val showMaxPhotoUploadLimitAlert: Event<Unit> = Event(),
        val navigateToImagePicker: Event<String> = Event()
    ): androidx.lifecycle.ViewModel()

    /**
     * Written as id, then the photo count, then each Photo inline; createFromParcel reads them
     * back in that order.
     */
    data class ImagePickRequest(
        val id: String,
        val pickedImages: List<Photo>
    ): Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                writeInt(pickedImages.size)
                pickedImages.forEach {
                    it.writeToParcel(this, 0)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ImagePickRequest> {
            override fun createFromParcel(parcel: Parcel): ImagePickRequest {
                return with(parcel) {
                    val id = readString()!!
                    val imagesCount = readInt()
                    val images: MutableList<Photo> = mutableListOf()
                    repeat(imagesCount) {
                        images.add(Photo.createFromParcel(this))
                    }
                    ImagePickRequest(id, images)
                }
            }

            override fun newArray(size: Int): Array<ImagePickRequest?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * mimeType is nullable: writeString accepts null, and the reader takes it without !!.
         */
        data class Photo(val id: String, val url: String, val mimeType: String?): Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                    writeString(id)
                    writeString(url)
                    writeString(mimeType)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Photo> {
                override fun createFromParcel(parcel: Parcel): Photo {
                    // Kotlin evaluates the arguments left to right, so the three reads happen in
                    // id, url, mimeType order, matching the writer.
                    return with(parcel) { Photo(readString()!!, readString()!!, readString()) }
                }

                override fun newArray(size: Int): Array<Photo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Keeps the current names and the proposed names as separate fields; all four are required on
     * read, and the flag is stored as 1 or 0.
     */
    data class User(
        val firstName: String,
        val lastName: String,
        val proposedFirstName: String,
        val proposedLastName: String,
        val isAlreadySavedOnServer: Boolean
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(firstName)
                writeString(lastName)
                writeString(proposedFirstName)
                writeString(proposedLastName)
                writeInt(if(isAlreadySavedOnServer) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                return with(parcel) {
                    // Named arguments are evaluated in the order written here, not in parameter
                    // order, so this listing must keep the same order as writeToParcel.
                    User(
                        firstName = readString()!!,
                        lastName = readString()!!,
                        proposedFirstName = readString()!!,
                        proposedLastName = readString()!!,
                        isAlreadySavedOnServer = readInt() != 0
                    )
                }

            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }
}
