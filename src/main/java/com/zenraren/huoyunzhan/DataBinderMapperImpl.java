/*
 * Maps the app's layout resources to their binding classes so a view can be bound by its layout
 * id. Each layout gets a local number from 1 to 53. A static table turns a resource id into that
 * number, and getDataBinder switches on it, checks the root view's tag against the one expected
 * string, and constructs the matching binding. Numbers 1 to 50 are handled in getDataBinder itself
 * and 51 to 53 in a second private method. The reverse lookups, tag to resource id and property
 * number to name, live in two nested holder classes whose tables are filled when each is first
 * used, while collectDependencies names two further mappers in other packages.
 */
package com.zenraren.huoyunzhan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.databinding.ActivityEditSendGoodsBindingImpl;
import com.zenraren.huoyunzhan.databinding.ActivityMyBillBindingImpl;
import com.zenraren.huoyunzhan.databinding.ActivityRzAuthOrderDetailBindingImpl;
import com.zenraren.huoyunzhan.databinding.ActivityRzAuthOrderMsgInfoActiivtyBindingImpl;
import com.zenraren.huoyunzhan.databinding.ActivityRzCommonAddressBindingImpl;
import com.zenraren.huoyunzhan.databinding.ActivityRzCommonRoadBindingImpl;
import com.zenraren.huoyunzhan.databinding.ActivityRzForgetPwdBindingImpl;
import com.zenraren.huoyunzhan.databinding.ActivityRzHistoryOrderBindingImpl;
import com.zenraren.huoyunzhan.databinding.ActivityRzInvoiceManageBindingImpl;
import com.zenraren.huoyunzhan.databinding.ActivityRzInvoiceManageNewBindingImpl;
import com.zenraren.huoyunzhan.databinding.ActivityRzModifyPersonalUserInfoBindingImpl;
import com.zenraren.huoyunzhan.databinding.ActivityRzPictureTakenGoodsBindingImpl;
import com.zenraren.huoyunzhan.databinding.ActivityRzRegisterBindingImpl;
import com.zenraren.huoyunzhan.databinding.ActivityRzSearchAuthOrderBindingImpl;
import com.zenraren.huoyunzhan.databinding.ActivityRzSendGoodsBindingImpl;
import com.zenraren.huoyunzhan.databinding.ActivityRzSettingBindingImpl;
import com.zenraren.huoyunzhan.databinding.ActivityRzUpdateCommonRoadBindingImpl;
import com.zenraren.huoyunzhan.databinding.ActivityRzWalletInOutBindingImpl;
import com.zenraren.huoyunzhan.databinding.ActivityRzWalletMsgListBindingImpl;
import com.zenraren.huoyunzhan.databinding.ActivityRzWorkMsgListBindingImpl;
import com.zenraren.huoyunzhan.databinding.ActivityRzloginBindingImpl;
import com.zenraren.huoyunzhan.databinding.ActivityWriteGoodsTransferBindingImpl;
import com.zenraren.huoyunzhan.databinding.ChildfragmentAuthorizeOrderBindingImpl;
import com.zenraren.huoyunzhan.databinding.ChildfragmentAuthorizePicturesOrdersBindingImpl;
import com.zenraren.huoyunzhan.databinding.DialogRealNameInfoBindingImpl;
import com.zenraren.huoyunzhan.databinding.DialogRegisteredBindingImpl;
import com.zenraren.huoyunzhan.databinding.FragmentRzMessageBindingImpl;
import com.zenraren.huoyunzhan.databinding.HzActivityBillDetailsBindingImpl;
import com.zenraren.huoyunzhan.databinding.HzDialogPayBindingImpl;
import com.zenraren.huoyunzhan.databinding.HzItemBillDetailsHeadBindingImpl;
import com.zenraren.huoyunzhan.databinding.LayoutFragmentAutorizeBindingImpl;
import com.zenraren.huoyunzhan.databinding.LayoutIncludeSearchRequirementsBindingImpl;
import com.zenraren.huoyunzhan.databinding.LayoutIncludeSearchResultsBindingImpl;
import com.zenraren.huoyunzhan.databinding.RzActivityHistoryBillsBindingImpl;
import com.zenraren.huoyunzhan.databinding.RzActivityMyWalletBindingImpl;
import com.zenraren.huoyunzhan.databinding.RzCommonAddressChildFragmentBindingImpl;
import com.zenraren.huoyunzhan.databinding.RzDialogNewversionBindingImpl;
import com.zenraren.huoyunzhan.databinding.RzDialogfragmentChooseCarLengtypeBindingImpl;
import com.zenraren.huoyunzhan.databinding.RzDialogfragmentFeedbackBindingImpl;
import com.zenraren.huoyunzhan.databinding.RzDialogfragmentModifyPwdBindingImpl;
import com.zenraren.huoyunzhan.databinding.RzFragmentMineBindingImpl;
import com.zenraren.huoyunzhan.databinding.RzFragmentQuickSengoodsBindingImpl;
import com.zenraren.huoyunzhan.databinding.RzFragmentSendgoodsBindingImpl;
import com.zenraren.huoyunzhan.databinding.RzHistoryChildFragmentBindingImpl;
import com.zenraren.huoyunzhan.databinding.RzIncludeRvSmartrefreshlayoutBindingImpl;
import com.zenraren.huoyunzhan.databinding.RzLayoutCancelPorderBindingImpl;
import com.zenraren.huoyunzhan.databinding.RzLayoutDetailReceiptinfoBindingImpl;
import com.zenraren.huoyunzhan.databinding.RzLayoutItemClickBindingImpl;
import com.zenraren.huoyunzhan.databinding.RzLayoutTitleBindingImpl;
import com.zenraren.huoyunzhan.databinding.RzLayoutTitleRedgradientBindingImpl;
import com.zenraren.huoyunzhan.databinding.RzMyBankcardsActivityBindingImpl;
import com.zenraren.huoyunzhan.databinding.RzQuciksendGoodsBindingImpl;
import com.zenraren.huoyunzhan.databinding.RzYzmDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own, since every lookup reads the static tables, so one mapper
 * can serve any number of calls. Adding a layout means adding a constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case that checks its tag and a key in InnerLayoutIdLookup, all
 * built from the same name. Leaving one out makes that layout return null or makes one of the
 * lookups miss.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run without gaps from 1 to 53, in the order of the layout names. 0 is
   * never assigned, because SparseIntArray.get yields 0 for a missing key and getDataBinder treats
   * anything not above 0 as unknown.
   */
  private static final int LAYOUT_ACTIVITYEDITSENDGOODS = 1;

  private static final int LAYOUT_ACTIVITYMYBILL = 2;

  private static final int LAYOUT_ACTIVITYRZAUTHORDERDETAIL = 3;

  private static final int LAYOUT_ACTIVITYRZAUTHORDERMSGINFOACTIIVTY = 4;

  private static final int LAYOUT_ACTIVITYRZCOMMONADDRESS = 5;

  private static final int LAYOUT_ACTIVITYRZCOMMONROAD = 6;

  private static final int LAYOUT_ACTIVITYRZFORGETPWD = 7;

  private static final int LAYOUT_ACTIVITYRZHISTORYORDER = 8;

  private static final int LAYOUT_ACTIVITYRZINVOICEMANAGE = 9;

  private static final int LAYOUT_ACTIVITYRZINVOICEMANAGENEW = 10;

  private static final int LAYOUT_ACTIVITYRZMODIFYPERSONALUSERINFO = 11;

  private static final int LAYOUT_ACTIVITYRZPICTURETAKENGOODS = 12;

  private static final int LAYOUT_ACTIVITYRZREGISTER = 13;

  private static final int LAYOUT_ACTIVITYRZSEARCHAUTHORDER = 14;

  private static final int LAYOUT_ACTIVITYRZSENDGOODS = 15;

  private static final int LAYOUT_ACTIVITYRZSETTING = 16;

  private static final int LAYOUT_ACTIVITYRZUPDATECOMMONROAD = 17;

  private static final int LAYOUT_ACTIVITYRZWALLETINOUT = 18;

  private static final int LAYOUT_ACTIVITYRZWALLETMSGLIST = 19;

  private static final int LAYOUT_ACTIVITYRZWORKMSGLIST = 20;

  private static final int LAYOUT_ACTIVITYRZLOGIN = 21;

  private static final int LAYOUT_ACTIVITYWRITEGOODSTRANSFER = 22;

  private static final int LAYOUT_CHILDFRAGMENTAUTHORIZEORDER = 23;

  private static final int LAYOUT_CHILDFRAGMENTAUTHORIZEPICTURESORDERS = 24;

  private static final int LAYOUT_DIALOGREALNAMEINFO = 25;

  private static final int LAYOUT_DIALOGREGISTERED = 26;

  private static final int LAYOUT_FRAGMENTRZMESSAGE = 27;

  private static final int LAYOUT_HZACTIVITYBILLDETAILS = 28;

  private static final int LAYOUT_HZDIALOGPAY = 29;

  private static final int LAYOUT_HZITEMBILLDETAILSHEAD = 30;

  private static final int LAYOUT_LAYOUTFRAGMENTAUTORIZE = 31;

  private static final int LAYOUT_LAYOUTINCLUDESEARCHREQUIREMENTS = 32;

  private static final int LAYOUT_LAYOUTINCLUDESEARCHRESULTS = 33;

  private static final int LAYOUT_RZACTIVITYHISTORYBILLS = 34;

  private static final int LAYOUT_RZACTIVITYMYWALLET = 35;

  private static final int LAYOUT_RZCOMMONADDRESSCHILDFRAGMENT = 36;

  private static final int LAYOUT_RZDIALOGNEWVERSION = 37;

  private static final int LAYOUT_RZDIALOGFRAGMENTCHOOSECARLENGTYPE = 38;

  private static final int LAYOUT_RZDIALOGFRAGMENTFEEDBACK = 39;

  private static final int LAYOUT_RZDIALOGFRAGMENTMODIFYPWD = 40;

  private static final int LAYOUT_RZFRAGMENTMINE = 41;

  private static final int LAYOUT_RZFRAGMENTQUICKSENGOODS = 42;

  private static final int LAYOUT_RZFRAGMENTSENDGOODS = 43;

  private static final int LAYOUT_RZHISTORYCHILDFRAGMENT = 44;

  private static final int LAYOUT_RZINCLUDERVSMARTREFRESHLAYOUT = 45;

  private static final int LAYOUT_RZLAYOUTCANCELPORDER = 46;

  private static final int LAYOUT_RZLAYOUTDETAILRECEIPTINFO = 47;

  private static final int LAYOUT_RZLAYOUTITEMCLICK = 48;

  private static final int LAYOUT_RZLAYOUTTITLE = 49;

  /**
   * 50 is the last number handled by the switch in getDataBinder, since (50 - 1) / 50 is 0 and so
   * it belongs to the first bucket.
   */
  private static final int LAYOUT_RZLAYOUTTITLEREDGRADIENT = 50;

  /**
   * 51 opens the second bucket. (51 - 1) / 50 is 1, so this number and the two after it are built
   * by internalGetViewDataBinding1, not by the main switch.
   */
  private static final int LAYOUT_RZMYBANKCARDSACTIVITY = 51;

  private static final int LAYOUT_RZQUCIKSENDGOODS = 52;

  /**
   * 53 is the highest local number and matches the capacity given to both layout tables. A 54th
   * layout would still fall in the second bucket, since (54 - 1) / 50 is 1.
   */
  private static final int LAYOUT_RZYZMDIALOG = 53;

  /**
   * Turns a resource id from R.layout into the local number above. Keys are resource ids, not
   * small indexes, so a sparse array holds them. The capacity is a starting size, not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Filled once when the class is initialised, before any instance method can read it. Each put
    // pairs a layout's resource id with its local number. A second put with the same resource id
    // would replace the first, so each resource id must appear once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.activity_edit_send_goods, LAYOUT_ACTIVITYEDITSENDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.activity_my_bill, LAYOUT_ACTIVITYMYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.activity_rz_auth_order_detail, LAYOUT_ACTIVITYRZAUTHORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.activity_rz_auth_order_msg_info_actiivty, LAYOUT_ACTIVITYRZAUTHORDERMSGINFOACTIIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.activity_rz_common_address, LAYOUT_ACTIVITYRZCOMMONADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.activity_rz_common_road, LAYOUT_ACTIVITYRZCOMMONROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.activity_rz_forget_pwd, LAYOUT_ACTIVITYRZFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.activity_rz_history_order, LAYOUT_ACTIVITYRZHISTORYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.activity_rz_invoice_manage, LAYOUT_ACTIVITYRZINVOICEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.activity_rz_invoice_manage_new, LAYOUT_ACTIVITYRZINVOICEMANAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.activity_rz_modify_personal_user_info, LAYOUT_ACTIVITYRZMODIFYPERSONALUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.activity_rz_picture_taken_goods, LAYOUT_ACTIVITYRZPICTURETAKENGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.activity_rz_register, LAYOUT_ACTIVITYRZREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.activity_rz_search_auth_order, LAYOUT_ACTIVITYRZSEARCHAUTHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.activity_rz_send_goods, LAYOUT_ACTIVITYRZSENDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.activity_rz_setting, LAYOUT_ACTIVITYRZSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.activity_rz_update_common_road, LAYOUT_ACTIVITYRZUPDATECOMMONROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.activity_rz_wallet_in_out, LAYOUT_ACTIVITYRZWALLETINOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.activity_rz_wallet_msg_list, LAYOUT_ACTIVITYRZWALLETMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.activity_rz_work_msg_list, LAYOUT_ACTIVITYRZWORKMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.activity_rzlogin, LAYOUT_ACTIVITYRZLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.activity_write_goods_transfer, LAYOUT_ACTIVITYWRITEGOODSTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.childfragment_authorize_order, LAYOUT_CHILDFRAGMENTAUTHORIZEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.childfragment_authorize_pictures_orders, LAYOUT_CHILDFRAGMENTAUTHORIZEPICTURESORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.dialog_real_name_info, LAYOUT_DIALOGREALNAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.dialog_registered, LAYOUT_DIALOGREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.fragment_rz_message, LAYOUT_FRAGMENTRZMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.hz_activity_bill_details, LAYOUT_HZACTIVITYBILLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.hz_dialog_pay, LAYOUT_HZDIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.hz_item_bill_details_head, LAYOUT_HZITEMBILLDETAILSHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.layout_fragment_autorize, LAYOUT_LAYOUTFRAGMENTAUTORIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.layout_include_search_requirements, LAYOUT_LAYOUTINCLUDESEARCHREQUIREMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.layout_include_search_results, LAYOUT_LAYOUTINCLUDESEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.rz_activity_history_bills, LAYOUT_RZACTIVITYHISTORYBILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.rz_activity_my_wallet, LAYOUT_RZACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.rz_common_address_child_fragment, LAYOUT_RZCOMMONADDRESSCHILDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.rz_dialog_newversion, LAYOUT_RZDIALOGNEWVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.rz_dialogfragment_choose_car_lengtype, LAYOUT_RZDIALOGFRAGMENTCHOOSECARLENGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.rz_dialogfragment_feedback, LAYOUT_RZDIALOGFRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.rz_dialogfragment_modify_pwd, LAYOUT_RZDIALOGFRAGMENTMODIFYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.rz_fragment_mine, LAYOUT_RZFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.rz_fragment_quick_sengoods, LAYOUT_RZFRAGMENTQUICKSENGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.rz_fragment_sendgoods, LAYOUT_RZFRAGMENTSENDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.rz_history_child_fragment, LAYOUT_RZHISTORYCHILDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.rz_include_rv_smartrefreshlayout, LAYOUT_RZINCLUDERVSMARTREFRESHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.rz_layout_cancel_porder, LAYOUT_RZLAYOUTCANCELPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.rz_layout_detail_receiptinfo, LAYOUT_RZLAYOUTDETAILRECEIPTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.rz_layout_item_click, LAYOUT_RZLAYOUTITEMCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.rz_layout_title, LAYOUT_RZLAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.rz_layout_title_redgradient, LAYOUT_RZLAYOUTTITLEREDGRADIENT);
    // The three second-bucket layouts, 51 to 53, sit in the same table as the rest, so one lookup
    // serves both buckets.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.rz_my_bankcards_activity, LAYOUT_RZMYBANKCARDSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.rz_quciksend_goods, LAYOUT_RZQUCIKSENDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenraren.huoyunzhan.R.layout.rz_yzm_dialog, LAYOUT_RZYZMDIALOG);
  }

  /**
   * Builds the binding for a single root view: resource id to local number, require a tag on the
   * view, then pick the case for that number and compare the tag with the one string that layout
   * expects. Example: for R.layout.rz_layout_title the table gives 49, the tag must equal
   * "layout/rz_layout_title_0", and an RzLayoutTitleBindingImpl is returned. Any other tag throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table comes back as 0, which skips every check and ends in
    // the null return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the number is known to be one of this mapper's layouts, so
      // views of unrelated layouts need not carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding class, so this fails
        // with an unchecked exception instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Case labels are local numbers, not resource ids, so only the converted localizedLayoutId
      // can reach them. Cases cover 1 to 50, and each either returns a new binding or throws, so
      // only numbers above 50 leave this switch without an outcome.
      switch(localizedLayoutId) {
        // First case, local number 1. Every case has the same shape: one exact tag, one binding
        // class, and a throw for anything else.
        case  LAYOUT_ACTIVITYEDITSENDGOODS: {
          // The literal is on the left of equals, so the comparison never calls a method on the
          // tag. A tag of another type, such as an Integer, just fails the match and reaches the
          // throw below.
          if ("layout/activity_edit_send_goods_0".equals(tag)) {
            return new ActivityEditSendGoodsBindingImpl(component, view);
          }
          // The message carries both the layout name and the actual tag, so a mismatch can be
          // traced to the view that was passed in.
          throw new IllegalArgumentException("The tag for activity_edit_send_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBILL: {
          if ("layout/activity_my_bill_0".equals(tag)) {
            return new ActivityMyBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZAUTHORDERDETAIL: {
          if ("layout/activity_rz_auth_order_detail_0".equals(tag)) {
            return new ActivityRzAuthOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_auth_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZAUTHORDERMSGINFOACTIIVTY: {
          if ("layout/activity_rz_auth_order_msg_info_actiivty_0".equals(tag)) {
            return new ActivityRzAuthOrderMsgInfoActiivtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_auth_order_msg_info_actiivty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZCOMMONADDRESS: {
          if ("layout/activity_rz_common_address_0".equals(tag)) {
            return new ActivityRzCommonAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_common_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZCOMMONROAD: {
          if ("layout/activity_rz_common_road_0".equals(tag)) {
            return new ActivityRzCommonRoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_common_road is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZFORGETPWD: {
          if ("layout/activity_rz_forget_pwd_0".equals(tag)) {
            return new ActivityRzForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZHISTORYORDER: {
          if ("layout/activity_rz_history_order_0".equals(tag)) {
            return new ActivityRzHistoryOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_history_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZINVOICEMANAGE: {
          if ("layout/activity_rz_invoice_manage_0".equals(tag)) {
            return new ActivityRzInvoiceManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_invoice_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZINVOICEMANAGENEW: {
          if ("layout/activity_rz_invoice_manage_new_0".equals(tag)) {
            // activity_rz_invoice_manage_new has its own number, 10, separate from
            // activity_rz_invoice_manage at 9. The two tags differ only by the _new part, so each
            // is matched exactly and neither accepts the other's view.
            return new ActivityRzInvoiceManageNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_invoice_manage_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZMODIFYPERSONALUSERINFO: {
          if ("layout/activity_rz_modify_personal_user_info_0".equals(tag)) {
            return new ActivityRzModifyPersonalUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_modify_personal_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZPICTURETAKENGOODS: {
          if ("layout/activity_rz_picture_taken_goods_0".equals(tag)) {
            return new ActivityRzPictureTakenGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_picture_taken_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZREGISTER: {
          if ("layout/activity_rz_register_0".equals(tag)) {
            return new ActivityRzRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZSEARCHAUTHORDER: {
          if ("layout/activity_rz_search_auth_order_0".equals(tag)) {
            return new ActivityRzSearchAuthOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_search_auth_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZSENDGOODS: {
          if ("layout/activity_rz_send_goods_0".equals(tag)) {
            return new ActivityRzSendGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_send_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZSETTING: {
          if ("layout/activity_rz_setting_0".equals(tag)) {
            return new ActivityRzSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZUPDATECOMMONROAD: {
          if ("layout/activity_rz_update_common_road_0".equals(tag)) {
            return new ActivityRzUpdateCommonRoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_update_common_road is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZWALLETINOUT: {
          if ("layout/activity_rz_wallet_in_out_0".equals(tag)) {
            return new ActivityRzWalletInOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_wallet_in_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZWALLETMSGLIST: {
          if ("layout/activity_rz_wallet_msg_list_0".equals(tag)) {
            return new ActivityRzWalletMsgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_wallet_msg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRZWORKMSGLIST: {
          if ("layout/activity_rz_work_msg_list_0".equals(tag)) {
            return new ActivityRzWorkMsgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rz_work_msg_list is invalid. Received: " + tag);
        }
        // Here the resource name is activity_rzlogin, with no underscore before login, and the tag
        // follows it exactly. A tag written as activity_rz_login_0 would throw.
        case  LAYOUT_ACTIVITYRZLOGIN: {
          if ("layout/activity_rzlogin_0".equals(tag)) {
            return new ActivityRzloginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rzlogin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITEGOODSTRANSFER: {
          if ("layout/activity_write_goods_transfer_0".equals(tag)) {
            return new ActivityWriteGoodsTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_goods_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDFRAGMENTAUTHORIZEORDER: {
          if ("layout/childfragment_authorize_order_0".equals(tag)) {
            return new ChildfragmentAuthorizeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for childfragment_authorize_order is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDFRAGMENTAUTHORIZEPICTURESORDERS: {
          if ("layout/childfragment_authorize_pictures_orders_0".equals(tag)) {
            return new ChildfragmentAuthorizePicturesOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for childfragment_authorize_pictures_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREALNAMEINFO: {
          if ("layout/dialog_real_name_info_0".equals(tag)) {
            return new DialogRealNameInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_real_name_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREGISTERED: {
          if ("layout/dialog_registered_0".equals(tag)) {
            return new DialogRegisteredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_registered is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRZMESSAGE: {
          if ("layout/fragment_rz_message_0".equals(tag)) {
            return new FragmentRzMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rz_message is invalid. Received: " + tag);
        }
        case  LAYOUT_HZACTIVITYBILLDETAILS: {
          if ("layout/hz_activity_bill_details_0".equals(tag)) {
            return new HzActivityBillDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hz_activity_bill_details is invalid. Received: " + tag);
        }
        // Each case creates a new binding object on every call and nothing is cached here, so two
        // calls with the same view give two distinct bindings.
        case  LAYOUT_HZDIALOGPAY: {
          if ("layout/hz_dialog_pay_0".equals(tag)) {
            return new HzDialogPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hz_dialog_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_HZITEMBILLDETAILSHEAD: {
          if ("layout/hz_item_bill_details_head_0".equals(tag)) {
            return new HzItemBillDetailsHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hz_item_bill_details_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTAUTORIZE: {
          if ("layout/layout_fragment_autorize_0".equals(tag)) {
            return new LayoutFragmentAutorizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_autorize is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINCLUDESEARCHREQUIREMENTS: {
          if ("layout/layout_include_search_requirements_0".equals(tag)) {
            return new LayoutIncludeSearchRequirementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_include_search_requirements is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINCLUDESEARCHRESULTS: {
          if ("layout/layout_include_search_results_0".equals(tag)) {
            return new LayoutIncludeSearchResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_include_search_results is invalid. Received: " + tag);
        }
        case  LAYOUT_RZACTIVITYHISTORYBILLS: {
          if ("layout/rz_activity_history_bills_0".equals(tag)) {
            return new RzActivityHistoryBillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rz_activity_history_bills is invalid. Received: " + tag);
        }
        case  LAYOUT_RZACTIVITYMYWALLET: {
          if ("layout/rz_activity_my_wallet_0".equals(tag)) {
            return new RzActivityMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rz_activity_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_RZCOMMONADDRESSCHILDFRAGMENT: {
          if ("layout/rz_common_address_child_fragment_0".equals(tag)) {
            return new RzCommonAddressChildFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rz_common_address_child_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RZDIALOGNEWVERSION: {
          if ("layout/rz_dialog_newversion_0".equals(tag)) {
            return new RzDialogNewversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rz_dialog_newversion is invalid. Received: " + tag);
        }
        case  LAYOUT_RZDIALOGFRAGMENTCHOOSECARLENGTYPE: {
          if ("layout/rz_dialogfragment_choose_car_lengtype_0".equals(tag)) {
            return new RzDialogfragmentChooseCarLengtypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rz_dialogfragment_choose_car_lengtype is invalid. Received: " + tag);
        }
        case  LAYOUT_RZDIALOGFRAGMENTFEEDBACK: {
          if ("layout/rz_dialogfragment_feedback_0".equals(tag)) {
            return new RzDialogfragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rz_dialogfragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_RZDIALOGFRAGMENTMODIFYPWD: {
          if ("layout/rz_dialogfragment_modify_pwd_0".equals(tag)) {
            return new RzDialogfragmentModifyPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rz_dialogfragment_modify_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_RZFRAGMENTMINE: {
          if ("layout/rz_fragment_mine_0".equals(tag)) {
            return new RzFragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rz_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_RZFRAGMENTQUICKSENGOODS: {
          if ("layout/rz_fragment_quick_sengoods_0".equals(tag)) {
            return new RzFragmentQuickSengoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rz_fragment_quick_sengoods is invalid. Received: " + tag);
        }
        case  LAYOUT_RZFRAGMENTSENDGOODS: {
          if ("layout/rz_fragment_sendgoods_0".equals(tag)) {
            return new RzFragmentSendgoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rz_fragment_sendgoods is invalid. Received: " + tag);
        }
        case  LAYOUT_RZHISTORYCHILDFRAGMENT: {
          if ("layout/rz_history_child_fragment_0".equals(tag)) {
            return new RzHistoryChildFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rz_history_child_fragment is invalid. Received: " + tag);
        }
        // The component argument is passed through unchanged to every constructor; this method
        // never inspects it.
        case  LAYOUT_RZINCLUDERVSMARTREFRESHLAYOUT: {
          if ("layout/rz_include_rv_smartrefreshlayout_0".equals(tag)) {
            return new RzIncludeRvSmartrefreshlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rz_include_rv_smartrefreshlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_RZLAYOUTCANCELPORDER: {
          if ("layout/rz_layout_cancel_porder_0".equals(tag)) {
            return new RzLayoutCancelPorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rz_layout_cancel_porder is invalid. Received: " + tag);
        }
        case  LAYOUT_RZLAYOUTDETAILRECEIPTINFO: {
          if ("layout/rz_layout_detail_receiptinfo_0".equals(tag)) {
            return new RzLayoutDetailReceiptinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rz_layout_detail_receiptinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_RZLAYOUTITEMCLICK: {
          if ("layout/rz_layout_item_click_0".equals(tag)) {
            return new RzLayoutItemClickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rz_layout_item_click is invalid. Received: " + tag);
        }
        case  LAYOUT_RZLAYOUTTITLE: {
          if ("layout/rz_layout_title_0".equals(tag)) {
            return new RzLayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rz_layout_title is invalid. Received: " + tag);
        }
        // Last case of the first bucket, local number 50. A tag mismatch here throws like every
        // other case, so it never falls through to the bucket test below.
        case  LAYOUT_RZLAYOUTTITLEREDGRADIENT: {
          if ("layout/rz_layout_title_redgradient_0".equals(tag)) {
            return new RzLayoutTitleRedgradientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rz_layout_title_redgradient is invalid. Received: " + tag);
        }
      }
      // Layout ids beyond the first 50 are handled by the second bucket
      if((localizedLayoutId - 1) / 50 == 1) {
        // Only local numbers 51 to 100 give 1 here: for 51, (51 - 1) / 50 = 1, and for 53, 52 / 50
        // = 1. Numbers 1 to 50 never get here because their cases return or throw. The tag,
        // already checked non-null, is passed on so it is not read twice.
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Null means this mapper has no binding for the resource id. It is returned for any id absent
    // from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Second bucket of the switch, for local numbers 51 to 53. It relies on getDataBinder having
   * already resolved the number and confirmed the view has a tag, and it reads neither the table
   * nor the view's tag itself.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Same rule as the first bucket: the exact tag string, or an IllegalArgumentException that
      // names the layout and the received tag.
      case  LAYOUT_RZMYBANKCARDSACTIVITY: {
        if ("layout/rz_my_bankcards_activity_0".equals(tag)) {
          return new RzMyBankcardsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rz_my_bankcards_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_RZQUCIKSENDGOODS: {
        if ("layout/rz_quciksend_goods_0".equals(tag)) {
          return new RzQuciksendGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rz_quciksend_goods is invalid. Received: " + tag);
      }
      // Local number 53, the highest assigned and the last case in either bucket.
      case  LAYOUT_RZYZMDIALOG: {
        if ("layout/rz_yzm_dialog_0".equals(tag)) {
          return new RzYzmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rz_yzm_dialog is invalid. Received: " + tag);
      }
    }
    // Only a second-bucket number without a case arrives here. Numbers 54 to 100 have none, but
    // the table holds nothing above 53, so getDataBinder never passes them.
    return null;
  }

  /**
   * Variant for a binding that spans several root views. It returns null for a null or empty
   * array, converts the id as the single-view method does, and throws if the first view has no
   * tag. None of the layouts listed here has a case in this method, so every path that does not
   * throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array cannot cause a null dereference or
    // an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the later views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given a tag string such as
   * "layout/rz_yzm_dialog_0", it returns R.layout.rz_yzm_dialog. Null tags and tags not in the
   * table both give 0, the same "none" value the layout table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup and fills its map. The Integer is unboxed only
    // after the null check below, so a miss cannot throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property number into its name, for example 36 into "name" or 60 into
   * "viewModel". SparseArray.get returns null for a number with no entry, and that null is
   * returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts this one does not cover: the one in the data binding
   * base adapters package and the one in the app.sdk.com package. A fresh list with new instances
   * is built on every call, so a caller can keep or change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.sdk.com.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-number table. As a nested static class it is initialised on first use,
   * so the table is filled the first time convertBrIdToString reads it, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys run without gaps from 0 to 63, 64 entries in all, so the starting capacity is used
     * exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(64);

    static {
      // 0 is the data binding "_all" id, used to signal that every property changed. It comes
      // before the alphabetical property names that follow.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "address");
      sKeys.put(3, "addressBeanObservable");
      sKeys.put(4, "addressStr");
      sKeys.put(5, "agingTimeTvStr");
      // cellPhone and cellphone differ only in case and are two separate properties with separate
      // numbers, 6 and 7. Lookups never fold case.
      sKeys.put(6, "cellPhone");
      sKeys.put(7, "cellphone");
      sKeys.put(8, "cityIdDesc");
      sKeys.put(9, "company");
      sKeys.put(10, "contactStr");
      sKeys.put(11, "corporationDetailAddr");
      sKeys.put(12, "countyIdDesc");
      sKeys.put(13, "customerName");
      sKeys.put(14, "customizePrice");
      sKeys.put(15, "deliverBeanObservable");
      sKeys.put(16, "depositBank");
      sKeys.put(17, "detailAddress");
      sKeys.put(18, "detailAddressStr");
      sKeys.put(19, "detailArea");
      sKeys.put(20, "displayMultilevelArea");
      sKeys.put(21, "email");
      sKeys.put(22, "endAddrerssInfo");
      sKeys.put(23, "estimatePrice");
      sKeys.put(24, "extraServiceStr");
      sKeys.put(25, "goodsAmount");
      sKeys.put(26, "goodsAmountUnit");
      sKeys.put(27, "goodsAmountUnitStr");
      sKeys.put(28, "goodsName");
      sKeys.put(29, "goodsPicLocalPath");
      sKeys.put(30, "goodsStr");
      sKeys.put(31, "goodsValue");
      sKeys.put(32, "handleModeStr");
      sKeys.put(33, "interestStr");
      sKeys.put(34, "invoiceBeanObservable");
      sKeys.put(35, "loadGoodsTvStr");
      sKeys.put(36, "name");
      sKeys.put(37, "payMode");
      sKeys.put(38, "paymodeStr");
      sKeys.put(39, "pcdShowStr");
      sKeys.put(40, "phone");
      sKeys.put(41, "pickGoodsTimeStr");
      sKeys.put(42, "provinceIdDesc");
      sKeys.put(43, "realName");
      sKeys.put(44, "receiveMutiAddressStr");
      sKeys.put(45, "receiverDetailAddress");
      sKeys.put(46, "recipientAreaName");
      sKeys.put(47, "relateHandleMode");
      sKeys.put(48, "relatedInvoiceType");
      sKeys.put(49, "remark");
      sKeys.put(50, "sendBeanObservable");
      sKeys.put(51, "senderDetailAddress");
      sKeys.put(52, "senderMutiAddressStr");
      sKeys.put(53, "showStatusText");
      sKeys.put(54, "startAddressInfo");
      sKeys.put(55, "startPickWeekDay");
      sKeys.put(56, "taxId");
      sKeys.put(57, "truckTLStr");
      sKeys.put(58, "userBean");
      sKeys.put(59, "userLocalPicUrl");
      sKeys.put(60, "viewModel");
      sKeys.put(61, "voiceBean");
      sKeys.put(62, "walletViewModel");
      // 63 is the last number. A 65th property would simply grow the array beyond its starting
      // capacity.
      sKeys.put(63, "wvEditStr");
    }
  }

  /**
   * Holder for the tag-to-resource table used by getLayoutId, initialised on first use like
   * InnerBrLookup. Its 53 keys are the same strings getDataBinder compares against, one per
   * layout, so the two must be changed together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 53 is an initial sizing hint, not a bound. The map grows as needed and ends up with one
     * entry per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Values are resource ids, not local numbers, so getLayoutId's result can be fed back to
      // getDataBinder, which maps it through INTERNAL_LAYOUT_ID_LOOKUP. Example:
      // "layout/activity_my_bill_0" yields R.layout.activity_my_bill, which that table turns into
      // local number 2.
      sKeys.put("layout/activity_edit_send_goods_0", com.zenraren.huoyunzhan.R.layout.activity_edit_send_goods);
      sKeys.put("layout/activity_my_bill_0", com.zenraren.huoyunzhan.R.layout.activity_my_bill);
      sKeys.put("layout/activity_rz_auth_order_detail_0", com.zenraren.huoyunzhan.R.layout.activity_rz_auth_order_detail);
      sKeys.put("layout/activity_rz_auth_order_msg_info_actiivty_0", com.zenraren.huoyunzhan.R.layout.activity_rz_auth_order_msg_info_actiivty);
      sKeys.put("layout/activity_rz_common_address_0", com.zenraren.huoyunzhan.R.layout.activity_rz_common_address);
      sKeys.put("layout/activity_rz_common_road_0", com.zenraren.huoyunzhan.R.layout.activity_rz_common_road);
      sKeys.put("layout/activity_rz_forget_pwd_0", com.zenraren.huoyunzhan.R.layout.activity_rz_forget_pwd);
      sKeys.put("layout/activity_rz_history_order_0", com.zenraren.huoyunzhan.R.layout.activity_rz_history_order);
      sKeys.put("layout/activity_rz_invoice_manage_0", com.zenraren.huoyunzhan.R.layout.activity_rz_invoice_manage);
      sKeys.put("layout/activity_rz_invoice_manage_new_0", com.zenraren.huoyunzhan.R.layout.activity_rz_invoice_manage_new);
      sKeys.put("layout/activity_rz_modify_personal_user_info_0", com.zenraren.huoyunzhan.R.layout.activity_rz_modify_personal_user_info);
      sKeys.put("layout/activity_rz_picture_taken_goods_0", com.zenraren.huoyunzhan.R.layout.activity_rz_picture_taken_goods);
      sKeys.put("layout/activity_rz_register_0", com.zenraren.huoyunzhan.R.layout.activity_rz_register);
      sKeys.put("layout/activity_rz_search_auth_order_0", com.zenraren.huoyunzhan.R.layout.activity_rz_search_auth_order);
      sKeys.put("layout/activity_rz_send_goods_0", com.zenraren.huoyunzhan.R.layout.activity_rz_send_goods);
      sKeys.put("layout/activity_rz_setting_0", com.zenraren.huoyunzhan.R.layout.activity_rz_setting);
      sKeys.put("layout/activity_rz_update_common_road_0", com.zenraren.huoyunzhan.R.layout.activity_rz_update_common_road);
      sKeys.put("layout/activity_rz_wallet_in_out_0", com.zenraren.huoyunzhan.R.layout.activity_rz_wallet_in_out);
      sKeys.put("layout/activity_rz_wallet_msg_list_0", com.zenraren.huoyunzhan.R.layout.activity_rz_wallet_msg_list);
      sKeys.put("layout/activity_rz_work_msg_list_0", com.zenraren.huoyunzhan.R.layout.activity_rz_work_msg_list);
      sKeys.put("layout/activity_rzlogin_0", com.zenraren.huoyunzhan.R.layout.activity_rzlogin);
      sKeys.put("layout/activity_write_goods_transfer_0", com.zenraren.huoyunzhan.R.layout.activity_write_goods_transfer);
      sKeys.put("layout/childfragment_authorize_order_0", com.zenraren.huoyunzhan.R.layout.childfragment_authorize_order);
      sKeys.put("layout/childfragment_authorize_pictures_orders_0", com.zenraren.huoyunzhan.R.layout.childfragment_authorize_pictures_orders);
      sKeys.put("layout/dialog_real_name_info_0", com.zenraren.huoyunzhan.R.layout.dialog_real_name_info);
      sKeys.put("layout/dialog_registered_0", com.zenraren.huoyunzhan.R.layout.dialog_registered);
      sKeys.put("layout/fragment_rz_message_0", com.zenraren.huoyunzhan.R.layout.fragment_rz_message);
      sKeys.put("layout/hz_activity_bill_details_0", com.zenraren.huoyunzhan.R.layout.hz_activity_bill_details);
      sKeys.put("layout/hz_dialog_pay_0", com.zenraren.huoyunzhan.R.layout.hz_dialog_pay);
      sKeys.put("layout/hz_item_bill_details_head_0", com.zenraren.huoyunzhan.R.layout.hz_item_bill_details_head);
      sKeys.put("layout/layout_fragment_autorize_0", com.zenraren.huoyunzhan.R.layout.layout_fragment_autorize);
      sKeys.put("layout/layout_include_search_requirements_0", com.zenraren.huoyunzhan.R.layout.layout_include_search_requirements);
      sKeys.put("layout/layout_include_search_results_0", com.zenraren.huoyunzhan.R.layout.layout_include_search_results);
      sKeys.put("layout/rz_activity_history_bills_0", com.zenraren.huoyunzhan.R.layout.rz_activity_history_bills);
      sKeys.put("layout/rz_activity_my_wallet_0", com.zenraren.huoyunzhan.R.layout.rz_activity_my_wallet);
      sKeys.put("layout/rz_common_address_child_fragment_0", com.zenraren.huoyunzhan.R.layout.rz_common_address_child_fragment);
      sKeys.put("layout/rz_dialog_newversion_0", com.zenraren.huoyunzhan.R.layout.rz_dialog_newversion);
      sKeys.put("layout/rz_dialogfragment_choose_car_lengtype_0", com.zenraren.huoyunzhan.R.layout.rz_dialogfragment_choose_car_lengtype);
      sKeys.put("layout/rz_dialogfragment_feedback_0", com.zenraren.huoyunzhan.R.layout.rz_dialogfragment_feedback);
      sKeys.put("layout/rz_dialogfragment_modify_pwd_0", com.zenraren.huoyunzhan.R.layout.rz_dialogfragment_modify_pwd);
      sKeys.put("layout/rz_fragment_mine_0", com.zenraren.huoyunzhan.R.layout.rz_fragment_mine);
      sKeys.put("layout/rz_fragment_quick_sengoods_0", com.zenraren.huoyunzhan.R.layout.rz_fragment_quick_sengoods);
      sKeys.put("layout/rz_fragment_sendgoods_0", com.zenraren.huoyunzhan.R.layout.rz_fragment_sendgoods);
      sKeys.put("layout/rz_history_child_fragment_0", com.zenraren.huoyunzhan.R.layout.rz_history_child_fragment);
      sKeys.put("layout/rz_include_rv_smartrefreshlayout_0", com.zenraren.huoyunzhan.R.layout.rz_include_rv_smartrefreshlayout);
      sKeys.put("layout/rz_layout_cancel_porder_0", com.zenraren.huoyunzhan.R.layout.rz_layout_cancel_porder);
      sKeys.put("layout/rz_layout_detail_receiptinfo_0", com.zenraren.huoyunzhan.R.layout.rz_layout_detail_receiptinfo);
      sKeys.put("layout/rz_layout_item_click_0", com.zenraren.huoyunzhan.R.layout.rz_layout_item_click);
      sKeys.put("layout/rz_layout_title_0", com.zenraren.huoyunzhan.R.layout.rz_layout_title);
      sKeys.put("layout/rz_layout_title_redgradient_0", com.zenraren.huoyunzhan.R.layout.rz_layout_title_redgradient);
      // The three second-bucket layouts are listed here like the others. This table has no bucket
      // split, because a HashMap lookup by tag does not depend on the local numbers.
      sKeys.put("layout/rz_my_bankcards_activity_0", com.zenraren.huoyunzhan.R.layout.rz_my_bankcards_activity);
      sKeys.put("layout/rz_quciksend_goods_0", com.zenraren.huoyunzhan.R.layout.rz_quciksend_goods);
      sKeys.put("layout/rz_yzm_dialog_0", com.zenraren.huoyunzhan.R.layout.rz_yzm_dialog);
    }
  }
}
