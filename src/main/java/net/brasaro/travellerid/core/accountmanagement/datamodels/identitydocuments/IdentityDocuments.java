/*
 * Wraps an array of Document objects under the JSON key identityDocuments. Jackson builds it
 * through the annotated constructor, while the no-argument constructor gives an empty one.
 * isValid, equals, hashCode and toString each work element by element through the Document
 * methods.
 */
package net.brasaro.travellerid.core.accountmanagement.datamodels.identitydocuments;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;

/**
 * Placeholder for the responses received for all the identity documents.
 * Equality should check every parameter.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
public class IdentityDocuments {

    private final static String TAG = IdentityDocuments.class.getSimpleName();

    /**
     * Keys for getting the correct values from a Json
     */
    private final static String KEY_IDENTITY_DOCUMENTS = "identityDocuments";

    /**
     * Array of {@link Document}s that holds all the collected responses.
     */
    private final Document[] mIdentityDocuments;

    /**
     * Starts with a zero-length array rather than null, yet isValid still reports false for it.
     */
    public IdentityDocuments() {
        mIdentityDocuments = new Document[]{};
    }

    /**
     * The array is kept as passed, so it is null when the key is absent from the JSON.
     */
    @JsonCreator
    public IdentityDocuments(@JsonProperty(KEY_IDENTITY_DOCUMENTS) Document[] identityDocuments) {
        this.mIdentityDocuments = identityDocuments;
    }

    @JsonProperty(KEY_IDENTITY_DOCUMENTS)
    public Document[] getIdentityDocuments() {
        return mIdentityDocuments;
    }

    /**
     * True only for a non-null, non-empty array in which every document passes Document.isValid. A
     * single invalid entry fails the whole set.
     */
    @JsonIgnore
    public boolean isValid() {
        if (mIdentityDocuments == null) {
            return false;
        }

        if (mIdentityDocuments.length > 0) {
            for (Document doc : mIdentityDocuments) {
                if (!doc.isValid()) {
                    return false;
                }
            }
        } else {
            return false;
        }

        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IdentityDocuments documents = (IdentityDocuments) o;

        // Arrays.equals compares the lengths, then each pair with Document.equals. Two null arrays
        // count as equal.
        return Arrays.equals(mIdentityDocuments, documents.mIdentityDocuments);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode returns 0 for a null array and otherwise combines the element hashes,
        // which keeps it consistent with equals.
        return Arrays.hashCode(mIdentityDocuments);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        // A null array yields an empty string. Otherwise each document's banner block is appended
        // in array order.
        if (mIdentityDocuments != null) {
            for (Document doc : mIdentityDocuments) {
                builder.append(doc.toString());
            }
        }

        return builder.toString();
    }
}
