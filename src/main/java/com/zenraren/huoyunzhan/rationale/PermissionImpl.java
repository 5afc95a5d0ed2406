/*
 * Turns a list of Android permission names into display entries, each with a localized title and
 * description, one entry per permission group. Each recognised name picks its group's string
 * resources and appends the fixed suffix to the group name. The bean is added unless an equal one
 * is already present, and names that match no case are dropped. Output follows the order in which
 * each group first appears, and an empty input gives an empty list.
 */
package com.zenraren.huoyunzhan.rationale;

import android.Manifest;
import android.content.Context;

import com.zenraren.huoyunzhan.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionImpl {
    /**
     * Suffix appended to every group title, so a title reads as the localized group name followed
     * by this text.
     */
    private static final String permissionText = "权限";

    /**
     * A second spelling of the voicemail permission. It differs from
     * Manifest.permission.ADD_VOICEMAIL, since two equal case labels would not compile, so both
     * spellings land in the phone group.
     */
    static final String ADD_VOICEMAIL_MANIFEST = "android.permission.ADD_VOICEMAIL";

    /**
     * The context must resolve the app's permission strings, and a null list throws on size().
     */
    public static List<PermissionBean> transformList(Context context, List<String> permissionList) {
        List<PermissionBean> list = new ArrayList<>();
        for (int i = 0; i < permissionList.size(); i++) {
            // A fresh bean is made for each name. Since contains uses equals,
            // PermissionBean.equals decides whether two beans count as duplicates.
            PermissionBean b = new PermissionBean();
            String permission = permissionList.get(i);
            // A null element throws NullPointerException at this switch.
            switch (permission) {
                case Manifest.permission.BODY_SENSORS:
                    String title = context.getString(R.string.permission_name_sensors) + permissionText;
                    b.setDesc(context.getString(R.string.permission_name_sensors_desc));
                    b.setTitle(title);
                    if (!list.contains(b)) {
                        list.add(b);
                    }
                    break;
                // The read and write storage permissions share one entry.
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                    String title_sd = context.getString(R.string.permission_name_storage) + permissionText;
                    b.setDesc(context.getString(R.string.permission_name_storage_desc));
                    b.setTitle(title_sd);
                    if (!list.contains(b)) {
                        list.add(b);
                    }
                    break;

                // The media-images permission reuses the storage strings, so it yields the same
                // title and description as the storage permissions.
                case Manifest.permission.READ_MEDIA_IMAGES:
                    String title_media = context.getString(R.string.permission_name_storage) + permissionText;
                    b.setDesc(context.getString(R.string.permission_name_storage_desc));
                    b.setTitle(title_media);
                    if (!list.contains(b)) {
                        list.add(b);
                    }
                    break;

                case Manifest.permission.READ_CONTACTS:
                case Manifest.permission.WRITE_CONTACTS:
                    String title_c = context.getString(R.string.permission_name_contacts) + permissionText;
                    b.setDesc(context.getString(R.string.permission_name_contacts_desc));
                    b.setTitle(title_c);
                    if (!list.contains(b)) {
                        list.add(b);
                    }
                    break;

                // Coarse and fine location map to one location entry.
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                case Manifest.permission.ACCESS_FINE_LOCATION:
                    String title_l = context.getString(R.string.permission_name_location) + permissionText;
                    b.setDesc(context.getString(R.string.permission_name_location_desc));
                    b.setTitle(title_l);
                    if (!list.contains(b)) {
                        list.add(b);
                    }
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    String title_rc = context.getString(R.string.permission_name_microphone) + permissionText;
                    b.setDesc(context.getString(R.string.permission_name_microphone_desc));
                    b.setTitle(title_rc);
                    if (!list.contains(b)) {
                        list.add(b);
                    }
                    break;

                // For example, CAMERA, CAMERA, READ_CONTACTS yields one camera entry and then one
                // contacts entry, provided beans with equal title and description compare equal.
                case Manifest.permission.CAMERA:
                    String title_ca = context.getString(R.string.permission_name_camera) + permissionText;
                    b.setDesc(context.getString(R.string.permission_name_camera_desc));
                    b.setTitle(title_ca);
                    if (!list.contains(b)) {
                        list.add(b);
                    }
                    break;

                // All call, phone-state and voicemail permissions collapse into the single phone
                // entry.
                case Manifest.permission.READ_PHONE_STATE:
                case Manifest.permission.CALL_PHONE:
                case Manifest.permission.READ_CALL_LOG:
                case Manifest.permission.WRITE_CALL_LOG:
                case Manifest.permission.ADD_VOICEMAIL:
                case ADD_VOICEMAIL_MANIFEST:
                case Manifest.permission.USE_SIP:
                case Manifest.permission.PROCESS_OUTGOING_CALLS:
                case Manifest.permission.ANSWER_PHONE_CALLS:
                case Manifest.permission.READ_PHONE_NUMBERS:
                    String title_p = context.getString(R.string.permission_name_phone) + permissionText;
                    b.setDesc(context.getString(R.string.permission_name_phone_desc));
                    b.setTitle(title_p);
                    if (!list.contains(b)) {
                        list.add(b);
                    }
                    break;
                // The SMS, MMS and WAP push permissions all map to the SMS entry.
                case Manifest.permission.READ_SMS:
                case Manifest.permission.RECEIVE_WAP_PUSH:
                case Manifest.permission.RECEIVE_MMS:
                case Manifest.permission.RECEIVE_SMS:
                case Manifest.permission.SEND_SMS:
                    String title_s = context.getString(R.string.permission_name_sms) + permissionText;
                    b.setDesc(context.getString(R.string.permission_name_sms_desc));
                    b.setTitle(title_s);
                    if (!list.contains(b)) {
                        list.add(b);
                    }
                    break;
                case Manifest.permission.GET_ACCOUNTS:
                    String title_a = context.getString(R.string.permission_name_accounts) + permissionText;
                    b.setDesc(context.getString(R.string.permission_name_accounts_desc));
                    b.setTitle(title_a);
                    if (!list.contains(b)) {
                        list.add(b);
                    }
                    break;
                // The read and write calendar permissions share one entry. Permissions in no case
                // fall through the switch without adding anything.
                case Manifest.permission.READ_CALENDAR:
                case Manifest.permission.WRITE_CALENDAR:
                    String title_cal = context.getString(R.string.permission_name_calendar) + permissionText;
                    b.setDesc(context.getString(R.string.permission_name_calendar_desc));
                    b.setTitle(title_cal);
                    if (!list.contains(b)) {
                        list.add(b);
                    }
                    break;
            }
        }
        return list;
    }
}
