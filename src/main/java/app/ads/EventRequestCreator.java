/*
 * Rebuilds an EventRequest from a Parcel that stores tagged fields. readObjectEnd consumes the
 * object header and gives the position where the object stops. The loop then reads one int header
 * per field and dispatches on its id, and each ParcelFieldReader call consumes that field. Every
 * field starts from a default, so a parcel that omits fields still yields a full EventRequest.
 * After the loop, checkEnd confirms the position and all values go to the constructor in one call.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import safeparcel.ParcelFieldReader;

/**
 * Reads an EventRequest field by field. Each field starts with an int header, and the (char) cast
 * keeps its low 16 bits as the field id.
 */
public final class EventRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This must run first: it leaves the position at the first field header, and end is a
        // parcel position that dataPosition is compared with below.
        int end = ParcelFieldReader.readObjectEnd(parcel);
        // These are the values used when the parcel omits a field. Note field11 defaults to
        // -2147483648 (Integer.MIN_VALUE), not 0, and field25 and field26 default to "" rather
        // than null.
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field8 = null;
        String field12 = null;
        String field19 = null;
        String field24 = null;
        Boolean field21 = null;
        ArrayList<String> field23 = null;
        String field27 = null;
        String field25 = "";
        String field26 = "";
        long field6 = 0L;
        long field7 = 0;
        long field11 = -2147483648L;
        long field13 = 0;
        long field14 = 0;
        long field22 = 0;
        long field29 = 0;
        // field9 and field16 start true, unlike the other booleans, so a parcel without them
        // yields true.
        boolean field9 = true;
        boolean field10 = false;
        int field15 = 0;
        boolean field16 = true;
        boolean field18 = false;
        boolean field28 = false;
        // Reads until the end offset taken from the object header. Unknown ids, including 1, 17
        // and 20, are skipped, so extra fields from a newer writer do not break parsing.
        while (parcel.dataPosition() < end) {
            // Each case must consume exactly its own field. A case that read too few or too many
            // bytes would misalign every header after it.
            int header = parcel.readInt();
            // For a header of 0x00100007 the cast keeps 0x0007, so case 7 reads field7 and the
            // upper 16 bits play no part in the choice.
            switch ((char) header) {
                // Each case simply assigns, so if an id appears twice the later value wins.
                case 2:
                    field2 = ParcelFieldReader.readString(parcel, header);
                    break;
                case 3:
                    field3 = ParcelFieldReader.readString(parcel, header);
                    break;
                case 4:
                    field4 = ParcelFieldReader.readString(parcel, header);
                    break;
                case 5:
                    field5 = ParcelFieldReader.readString(parcel, header);
                    break;
                case 6:
                    field6 = ParcelFieldReader.readLong(parcel, header);
                    break;
                case 7:
                    field7 = ParcelFieldReader.readLong(parcel, header);
                    break;
                // The char literals '\b', '\t', '\n', '\f' and '\r' are the values 8, 9, 10, 12
                // and 13, so these cases handle those ids in order between the numeric labels.
                case '\b':
                    field8 = ParcelFieldReader.readString(parcel, header);
                    break;
                case '\t':
                    field9 = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                case '\n':
                    field10 = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                case 11:
                    field11 = ParcelFieldReader.readLong(parcel, header);
                    break;
                case '\f':
                    field12 = ParcelFieldReader.readString(parcel, header);
                    break;
                case '\r':
                    field13 = ParcelFieldReader.readLong(parcel, header);
                    break;
                case 14:
                    field14 = ParcelFieldReader.readLong(parcel, header);
                    break;
                case 15:
                    field15 = ParcelFieldReader.readInt(parcel, header);
                    break;
                case 16:
                    field16 = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                case 18:
                    field18 = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                case 19:
                    field19 = ParcelFieldReader.readString(parcel, header);
                    break;
                case 21:
                    // Field 21 is a nullable Boolean. A zero-length field yields null; otherwise
                    // it must hold 4 bytes, an int where nonzero means true.
                    int length = ParcelFieldReader.readFieldSize(parcel, header);
                    if (length != 0) {
                        ParcelFieldReader.checkFieldSize(parcel, length, 4);
                        field21 = Boolean.valueOf(parcel.readInt() != 0);
                        break;
                    } else {
                        // This assignment is explicit because a later zero-length id 21 must
                        // overwrite an earlier true or false read from the same parcel.
                        field21 = null;
                        break;
                    }
                case 22:
                    field22 = ParcelFieldReader.readLong(parcel, header);
                    break;
                case 23:
                    field23 = ParcelFieldReader.readStringList(parcel, header);
                    break;
                case 24:
                    field24 = ParcelFieldReader.readString(parcel, header);
                    break;
                case 25:
                    field25 = ParcelFieldReader.readString(parcel, header);
                    break;
                case 26:
                    field26 = ParcelFieldReader.readString(parcel, header);
                    break;
                case 27:
                    field27 = ParcelFieldReader.readString(parcel, header);
                    break;
                case 28:
                    field28 = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                case 29:
                    field29 = ParcelFieldReader.readLong(parcel, header);
                    break;
                default:
                    // skipField moves past the unknown field so the next readInt lands on a
                    // header.
                    ParcelFieldReader.skipField(parcel, header);
                    break;
            }
        }
        // The reader must have stopped exactly at the recorded end offset.
        ParcelFieldReader.checkEnd(parcel, end);
        // Arguments follow field id order. Ids 17 and 20 have no parameter.
        return new EventRequest(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27, field28, field29);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an EventRequest array of length i with every slot null, for the Parcel framework
        // to fill.
        return new EventRequest[i];
    }
}
