/*
 * Rebuilds a GoogleSignInAccount from a safe-parcel. It first reads the object header to learn
 * where the object's data ends, then reads fields until that position. Each field is prefixed by a
 * header whose low 16 bits give the field id. Ids 1 to 12 fill local variables, other ids go to
 * skipUnknownField, and the collected values go to the account constructor at the end. A field
 * missing from the parcel keeps its default: null for objects and 0 for the version code and
 * expiration time.
 */
package app.signin.parse;

import safeparcel.SafeParcelReader;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class SignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops, and the loop below reads up
        // to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        String obfuscatedIdentifier = null;
        ArrayList grantedScopes = null;
        String givenName = null;
        String familyName = null;
        long expirationTime = 0;
        // Fields can arrive in any order, because each one is dispatched by its own id.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id. For
            // example, '\n' is id 10 and '\f' is id 12.
            switch ((char) header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    id = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    idToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    email = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    displayName = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    photoUrl = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    serverAuthCode = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    expirationTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 9:
                    obfuscatedIdentifier = SafeParcelReader.createString(parcel, header);
                    break;
                case '\n':
                    Parcelable.Creator<Scope> creator = Scope.CREATOR;
                    // size is the field's length in bytes. After the list is decoded, the position
                    // is moved to the field's end, so later fields stay aligned with the data.
                    int size = SafeParcelReader.readSize(parcel, header);
                    int dataPosition = parcel.dataPosition();
                    // A zero-length field gives a null list rather than an empty one.
                    if (size == 0) {
                        grantedScopes = null;
                        break;
                    } else {
                        grantedScopes = parcel.createTypedArrayList(creator);
                        parcel.setDataPosition(dataPosition + size);
                        break;
                    }
                case 11:
                    givenName = SafeParcelReader.createString(parcel, header);
                    break;
                case '\f':
                    familyName = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedIdentifier, grantedScopes, givenName, familyName);
    }

    @Override
    public final Object[] newArray(int size) {
        // Lets the platform allocate arrays of the account type for typed-array reads.
        return new GoogleSignInAccount[size];
    }
}
