package com.zenraren.huoyunzhan;

/**
 * Integer constants, one per property name, numbered consecutively from 0 in sorted name order, 64
 * in all.
 */
public class BR {
  /**
   * _all takes 0, and every named property gets a positive id.
   */
  public static final int _all = 0;

  public static final int account = 1;

  public static final int address = 2;

  public static final int addressBeanObservable = 3;

  public static final int addressStr = 4;

  public static final int agingTimeTvStr = 5;

  /**
   * The names are case-sensitive: cellPhone and cellphone are separate entries with ids 6 and 7.
   * Capitals sort before lower case, which puts cellPhone first.
   */
  public static final int cellPhone = 6;

  public static final int cellphone = 7;

  public static final int cityIdDesc = 8;

  public static final int company = 9;

  public static final int contactStr = 10;

  public static final int corporationDetailAddr = 11;

  public static final int countyIdDesc = 12;

  public static final int customerName = 13;

  public static final int customizePrice = 14;

  public static final int deliverBeanObservable = 15;

  public static final int depositBank = 16;

  public static final int detailAddress = 17;

  public static final int detailAddressStr = 18;

  public static final int detailArea = 19;

  public static final int displayMultilevelArea = 20;

  public static final int email = 21;

  public static final int endAddrerssInfo = 22;

  public static final int estimatePrice = 23;

  public static final int extraServiceStr = 24;

  public static final int goodsAmount = 25;

  public static final int goodsAmountUnit = 26;

  public static final int goodsAmountUnitStr = 27;

  public static final int goodsName = 28;

  public static final int goodsPicLocalPath = 29;

  public static final int goodsStr = 30;

  public static final int goodsValue = 31;

  public static final int handleModeStr = 32;

  public static final int interestStr = 33;

  public static final int invoiceBeanObservable = 34;

  public static final int loadGoodsTvStr = 35;

  public static final int name = 36;

  public static final int payMode = 37;

  public static final int paymodeStr = 38;

  public static final int pcdShowStr = 39;

  public static final int phone = 40;

  public static final int pickGoodsTimeStr = 41;

  public static final int provinceIdDesc = 42;

  public static final int realName = 43;

  public static final int receiveMutiAddressStr = 44;

  public static final int receiverDetailAddress = 45;

  public static final int recipientAreaName = 46;

  public static final int relateHandleMode = 47;

  public static final int relatedInvoiceType = 48;

  public static final int remark = 49;

  public static final int sendBeanObservable = 50;

  public static final int senderDetailAddress = 51;

  public static final int senderMutiAddressStr = 52;

  public static final int showStatusText = 53;

  public static final int startAddressInfo = 54;

  public static final int startPickWeekDay = 55;

  public static final int taxId = 56;

  public static final int truckTLStr = 57;

  public static final int userBean = 58;

  public static final int userLocalPicUrl = 59;

  public static final int viewModel = 60;

  public static final int voiceBean = 61;

  public static final int walletViewModel = 62;

  /**
   * This is the highest id, 63. Because the ids follow name order, code should refer to them by
   * constant name and never by number.
   */
  public static final int wvEditStr = 63;
}
