/*
 * Defines a fixed catalogue of bank constants. Each constant carries an integer type, a short code
 * string and a display name, and static lookups map a type or a code back to a constant or one of
 * its fields. Every lookup walks values() in declaration order and returns on the first match, so
 * the cost grows with the number of constants and no map or cache is kept. Misses are reported in
 * two ways: the String-returning methods give an empty string and the enum-returning ones give
 * null, so callers must check for the one their method uses. Nothing changes after class
 * initialisation.
 */
package app.sdk.com.bankCard;

/**
 * 类描述：常用银行枚举类
 */
public enum BankTypeEnum {

    /**
     * The arguments are, in order, the numeric type the type lookups match on, the code matched by
     * findByCode, and the display name returned by getBankName. Declaration order here is also the
     * search order of every lookup.
     */
    bank_bocb(1, "BOCB2C", "中国银行"),
    bank_icbc(2, "ICBCB2C", "工商银行"),
    bank_cmb(3, "CMB", "招商银行"),
    bank_ccb(4, "CCB", "建设银行"),
    bank_abc(5, "ABC", "农业银行"),
    bank_spdb(6, "SPDB", "浦发银行"),
    bank_cib(7, "CIB", "兴业银行"),
    bank_gdb(8, "GDB", "广发银行"),
    bank_cmbc(9, "CMBC", "民生银行"),
    bank_citic(10, "CITIC", "中信银行"),
    bank_hzcb(11, "HZCBB2C", "杭州银行"),
    bank_cebbank(12, "CEB", "光大银行"),
    bank_shbank(13, "SHBANK", "上海银行"),
    bank_nbbank(14, "NBBANK", "宁波银行"),
    bank_spabank(15, "SPABANK", "平安银行"),
    bank_comm(16, "COMM", "交通银行"),
    bank_hxbank(17, "HXBANK", "华夏银行"),
    bank_postgc(18, "POSTGC", "中国邮政储蓄银行"),
    bank_bccb(19, "BCCB", "北京银行"),
    bank_bojs(20, "BOJS", "江苏银行"),
    bank_ljb(21, "LJB", "龙江银行"),
    bank_cccb(22, "CCCB", "长沙银行"),
    bank_hscb(23, "HSCB", "徽商银行"),
    bank_czsb(24, "CZSB", "浙商银行"),
    bank_hkbchina(25, "HKBCHINA", "汉口银行"),
    bank_brcb(26, "BRCB", "北京农商"),
    bank_fjnx(27, "FJNX", "福建省农村信用社"),
    bank_hbcb(28, "HBCB", "哈尔滨银行"),
    bank_ycccb(29, "YCCCB", "宁夏银行"),
    bank_cqrcb(30, "CQRCB", "重庆农村商业银行"),
    bank_dlcb(31, "DLCB", "大连银行"),
    bank_jsrcu(32, "JSRCU", "江苏省农村信用社"),
    bank_njcb(33, "NJCB", "南京银行"),
    bank_bsb(34, "BSB", "包商银行"),
    bank_csrcbank(35, "CSRCBANK", "常熟农商银行"),
    bank_gzcb(36, "GZCB", "广州银行"),
    bank_hebb(37, "HEBB", "河北银行"),
    bank_jlcb(38, "JLCB", "吉林银行"),
    bank_bqh(39, "BQH", "青海银行"),
    bank_tzb(40, "TZB", "台州银行"),
    bank_uqcb(41, "UQCB", "乌鲁木齐市商业银行"),
    bank_cqcb(42, "CQCB", "重庆银行"),
    bank_ghcrb(43, "GHCRB", "广州花都稠州村镇银行"),
    bank_grcb(44, "GRCB", "广州农村商业银行"),
    bank_lzcb(45, "LZCB", "兰州银行"),
    bank_bolz(46, "BOLZ", "柳州银行"),
    bank_yzrb(47, "YZRB", "宁波鄞州农村合作银行"),
    bank_qdcb(48, "QDCB", "青岛银行"),
    bank_xmccb(49, "XMCCB", "厦门银行"),
    bank_srcb(50, "SRCB", "上海农商银行"),
    bank_sxccb(51, "SXCCB", "绍兴银行"),
    bank_sdrcb(52, "SDRCB", "顺德农商银行"),
    bank_luso(53, "LUSO", "澳门国际银行"),
    bank_tjcb(54, "TJCB", "天津银行"),
    bank_tjbhb(55, "TJBHB", "天津滨海农村商业银行"),
    bank_zjmtcb(56, "ZJMTCB", "浙江民泰商业银行"),
    bank_bocz(57, "BOCZ", "沧州银行"),
    bank_dgcb(58, "DGCB", "东莞银行"),
    bank_dgcu(59, "DGCU", "东莞农村商业银行"),
    bank_fjhxb(60, "FJHXB", "福建海峡银行"),
    bank_gycb(61, "GYCB", "贵阳银行"),
    bank_hbxh(62, "HBXH", "湖北省农村信用社"),
    bank_nccb(63, "NCCB", "江西银行"),
    bank_trcb(64, "TRCB", "天津农商银行"),
    bank_wzcb(65, "WZCB", "温州银行"),
    bank_tlcb(66, "TLCB", "浙江泰隆商业银行"),
    bank_ahrcu(67, "AHRCU", "安徽省农村信用社"),
    bank_bohc(68, "BOHC", "渤海银行"),
    bank_dycc(69, "DYCC", "德阳银行"),
    bank_gzccb(70, "GZCCB", "赣州银行"),
    bank_hnb(71, "HNB", "海南省农村信用社"),
    bank_jzcb(72, "JZCB", "锦州银行"),
    bank_jsb(73, "JSB", "晋商银行"),
    bank_sqb(74, "SQB", "商丘银行"),
    bank_srb(75, "SRB", "上饶银行"),
    bank_szrb(76, "SZRB", "深圳农村商业银行"),
    bank_bosz(77, "BOSZ", "苏州银行"),
    bank_wfcb(78, "WFCB", "潍坊银行"),
    bank_wjrcb(79, "WJRCB", "吴江农村商业银行"),
    bank_cbzz(80, "CBZZ", "郑州银行"),
    bank_bankofas(81, "BANKOFAS", "鞍山银行"),
    bank_cdb(82, "CDB", "承德银行"),
    bank_dzbchina(83, "DZBCHINA", "德州银行"),
    bank_dycb(84, "DYCB", "东营银行"),
    bank_ordosb(85, "ORDOSB", "鄂尔多斯银行"),
    bank_bobbg(86, "BOBBG", "广西北部湾银行"),
    bank_ebcl(87, "EBCL", "恒丰银行"),
    bank_bohld(88, "BOHLD", "葫芦岛银行"),
    bank_hzccb(89, "HZCCB", "湖州银行"),
    bank_yrrcb(90, "YRRCB", "黄河农村商业银行"),
    bank_hlb(91, "KLB", "昆仑银行"),
    bank_ksrb(92, "KSRB", "昆山农村商业银行"),
    bank_boly(93, "BOLY", "洛阳银行"),
    bank_zyccb(94, "ZYCCB", "中原银行"),
    bank_boimc(95, "BOIMC", "内蒙古银行"),
    bank_zccb(96, "ZCCB", "齐商银行"),
    bank_borz(97, "BORZ", "日照银行"),
    bank_taccb(98, "TACCB", "泰安银行"),
    bank_whccb(99, "WHCCB", "威海市商业银行"),
    bank_xtbx(100, "XTBK", "邢台银行"),
    bank_ynrcc(101, "YNRCC", "云南省农村信用社"),
    bank_zjrb(102, "ZJRB", "张家港农村商业银行"),
    bank_zjkccb(103, "ZJKCCB", "张家口市商业银行"),
    bank_czcb(104, "CZCB", "浙江稠州商业银行"),
    bank_fuxinbank(105, "FUXINBANK", "阜新银行"),
    bank_kmcb(106, "KMCB", "富滇银行"),
    bank_gxnxX(107, "GXNX", "广西农村信用社"),
    bank_hdcb(108, "HDCB", "邯郸银行"),
    bank_jnbank(109, "JNBANK", "济宁银行"),
    bank_jccb(110, "JCCB", "晋城银行"),
    bank_lsb(111, "LSB", "临商银行"),
    bank_mianyangccb(112, "MIANYANGCCB", "绵阳市商业银行"),
    bank_pzhccb(113, "PZHCCB", "攀枝花市商业银行"),
    bank_shbc(114, "SHBC", "新韩银行"),
    bank_ytcb(115, "YTCB", "烟台银行"),
    bank_ykcb(116, "YKCB", "营口银行"),
    bank_gdrcc(117, "GDRCC", "广东省农村信用社"),
    bank_qlb(118, "QLB", "齐鲁银行"),
    bank_linshang(119, "LINSHANG", "临商银行"),

    /**
     * Type numbers continue in one sequence across the blank-line groups, so a new constant needs
     * a value no other constant uses. A reused number would be shadowed by the earlier constant in
     * every type lookup.
     */
    bank_citib(120, "CITIB", "花旗银行"),
    bank_beai(121, "BEAI", "东亚银行"),
    bank_hsbc(122, "HSBC", "汇丰银行"),
    bank_scb(123, "SCB", "渣打银行"),
    bank_dbs(124, "DBS", "星展银行"),
    bank_hsngy(125, "HSNGY", "恒生银行"),
    bank_woori(126, "WOORI", "友利银行"),
    bank_hana(127, "HANA", "韩亚银行"),
    bank_ocbc(128, "OCBC", "华侨银行"),
    bank_winghang(129, "WINGHANG", "永亨银行"),
    bank_ncb(130, "NCB", "南洋商业银行"),
    bank_uob(131, "UOB", "大华银行"),
    bank_ibk(132, "IBK", "企业银行"),
    bank_cmbcn(133, "CMBCN", "华商银行"),
    bank_dahsing(134, "DAHSING", "大新银行"),
    /**
     * The sequence skips 135, so findByType(135) returns null, and getBankName(135) and
     * getBankCode(135) return an empty string.
     */
    bank_cdrcb(136, "CDRCB", "成都农村商业银行"),
    bank_zrcb(137, "ZRCB", "珠海农村商业银行"),
    bank_tcrcb(138, "TCRCB", "太仓农村商业银行"),
    bank_csrc(139, "CSRC", "常熟农村商业银行"),
    bank_gznx(140, "GZNX", "贵州省农村信用社"),
    bank_wrcb(141, "WRCB", "无锡农村商业银行"),
    bank_hnnxs(142, "HNNXS", "湖南省农村信用社"),
    bank_jxnxs(143, "JXNXS", "江西省农村信用社"),
    bank_hnnx(144, "HNNX", "河南省农村信用社"),
    bank_hebnx(145, "HEBNX", "河北省农村信用社"),
    bank_sxnxs(146, "SXNXS", "陕西省农村信用社"),
    bank_xjrccb(147, "XJRCCB", "新疆农村信用社"),
    bank_jlnls(148, "JLNLS", "吉林省农村信用社"),
    bank_yellowriver(149, "YELLOWRIVER", "宁夏黄河农村商业银行"),
    bank_qhrccb(150, "QHRCCB", "青海省农村信用社"),
    bank_nmgnxs(151, "NMGNXS", "内蒙古农村信用社"),
    bank_scrcu(152, "SCRCU", "四川省农村信用社"),
    bank_gsrcu(153, "GSRCU", "甘肃省农村信用社"),
    bank_lnrcc(154, "LNRCC", "辽宁省农村信用社"),
    bank_shanxinj(155, "SHANXINJ", "山西省农村信用社"),
    bank_hljrcc(156, "HLJRCC", "黑龙江省农村信用社"),
    bank_whrc(157, "WHRC", "武汉农村商业银行"),
    bank_jnanbank(158, "JNANBANK", "江南农村商业银行"),
    bank_unitedbank(159, "UNITEDBANK", "海口联合农村商业银行"),
    bank_haikouns(160, "HAIKOUNS", "海口农村商业银行"),

    bank_msbank(161, "MSBANK", "温州民商银行"),
    bank_jzctb(162, "JZCTB", "焦作中旅银行"),
    bank_sjbank(163, "SJBANK", "盛京银行"),
    bank_liaoyang(164, "LIAOYANG", "辽阳银行"),
    bank_jhccb(165, "JHCCB", "金华银行"),
    bank_bocd(166, "BOCD", "成都商业银行"),


    bank_offs(167, "OFFS", "抚顺银行"),
    bank_hubei(168, "HUBEI", "湖北银行"),
    bank_crbank(169, "CRBANK", "珠海华润银行"),
    bank_xacbank(170, "XACBANK", "西安银行"),
    bank_dandong(171, "DANDONG", "丹东银行"),
    bank_jjccb(172, "JJCCB", "九江银行"),
    bank_qhd(173, "QHD", "秦皇岛银行"),
    bank_qzccb(174, "QZCCB", "泉州银行"),
    bank_jxccb(175, "JXCCB", "嘉兴银行"),
    bank_lccb(176, "LCCB", "廊坊银行"),
    bank_lzccb(177, "LZCCB", "泸州市商业银行"),
    bank_dtccb(178, "DTCCB", "大同银行"),
    bank_gdny(179, "GDNY", "广东南粤银行"),
    bank_glccb(180, "GLCCB", "桂林银行"),
    bank_cjccb(181, "CJCCB", "江苏长江商业银行"),
    bank_ncccb(182, "NCCCB", "南充市商业银行"),
    bank_lsbank(183, "LSBANK", "莱商银行"),
    bank_tsbank(184, "TSBANK", "唐山银行"),
    bank_qjccb(185, "QJCCB", "曲靖市商业银行"),
    bank_czbank(186, "CZBANK", "长治银行"),
    bank_plbank(187, "PLBANK", "平凉市商业银行"),
    bank_htbank(188, "HTBANK", "云南红塔银行"),
    bank_wuhaicb(189, "WUHAICB", "乌海银行"),
    bank_zgccb(190, "ZGCCB", "自贡市商业银行"),
    bank_tlccb(191, "TLCCB", "铁岭银行"),
    bank_lsccb(192, "LSCCB", "乐山市商业银行"),
    bank_caccb(193, "CACCB", "长安银行"),
    bank_ccqtgb(194, "CCQTGB", "重庆三峡银行"),
    bank_szsccb(195, "SZSCCB", "石嘴山银行"),
    bank_pjccb(196, "PJCCB", "盘锦市商业银行"),
    bank_pds(197, "PDS", "平顶山银行"),
    bank_cyccb(198, "CYCCB", "朝阳银行"),
    bank_ndhb(199, "NDHB", "宁波东海银行"),
    bank_snccb(200, "SNCCB", "遂宁市商业银行"),
    bank_bdccb(201, "BDCCB", "保定银行"),
    bank_lszsh(202, "LSZSH", "凉山州商业银行"),
    bank_dzccb(203, "DZCCB", "达州市商业银行"),
    bank_jzbank(204, "JZBANK", "晋中银行"),
    bank_hsbank(205, "HSBANK", "衡水银行"),
    bank_yqccb(206, "YQCCB", "阳泉市商业银行"),
    bank_ybccb(207, "YBCCB", "宜宾市商业银行"),
    bank_xjkccb(208, "XJKCCB", "库尔勒市商业银行"),
    bank_yaccb(209, "YACCB", "雅安市商业银行"),
    bank_hrxj(210, "HRXJ", "华融湘江银行"),
    bank_ykou(211, "YKOU", "营口沿海银行"),
    bank_hami(212, "HAMI", "哈密市商业银行"),
    bank_xizang(213, "XIZANG", "西藏银行"),
    bank_bohuihe(214, "BOHUIHE", "新疆汇和银行"),
    bank_ghbank(215, "GHBANK", "广东华兴银行"),
    bank_ncbank(216, "NCBANK", "宁波通商银行"),
    bank_gsbank(217, "GSBANK", "甘肃银行"),
    bank_ofbx(218, "OFBX", "本溪市商业银行"),
    bank_bgz(219, "BGZ", "贵州银行"),
    bank_xib(220, "XIB", "厦门国际银行"),
    bank_hainan(221, "HAINAN", "海南银行"),
    bank_nanhains(222, "NANHAINS", "南海农村商业银行"),
    bank_jiyou(223, "JIYOU", "集友银行"),
    bank_jyncbank(224, "JYNCBANK", "江阴农村商业银行"),
    bank_sdnxs(225, "SDNXS", "山东省农村信用社"),
    bank_daxy(226, "DAXY", "大西洋银行"),
    bank_zjnxs(227, "ZJNXS", "浙江省农村信用社"),
    bank_bjccb(228, "BJCCB", "宝鸡商业银行"),
    bank_zzbank(229, "ZZBANK", "枣庄银行"),
    bank_sgb(230, "SGB", "中德住房储蓄银行"),
    bank_fsbank(231, "FSBANK", "富邦华一银行"),
    bank_webank(232, "WEBANK", "深圳前海微众银行"),
    bank_kcbe(233, "KCBE", "天津金城银行"),
    bank_shr(234, "SHR", "上海华瑞银行"),
    bank_spdbcz(235, "SPDBCZ", "浦发村镇银行"),
    bank_bocf(236, "BOCF", "中银富登村镇银行"),
    bank_hjurb(237, "HJURB", "江苏邗江联合村镇银行"),
    bank_yurb(238, "YURB", "浙江乐清联合村镇银行"),
    bank_jurb(239, "JURB", "浙江嘉善联合村镇银行"),
    bank_zjcurb(240, "ZJCURB", "浙江长兴联合村镇银行"),
    bank_kqurb(241, "KQURB", "浙江柯桥联合村镇银行"),
    bank_zjurb(242, "ZJURB", "浙江诸暨联合村镇银行"),
    bank_zjyurb(243, "ZJYURB", "浙江义乌联合村镇银行"),
    bank_qzcurb(244, "QZCURB", "浙江常山联合村镇银行"),
    bank_yhurb(245, "YHURB", "浙江云和联合村镇银行"),
    bank_wurb(246, "WURB", "浙江温岭联合村镇银行"),
    bank_sxurb(247, "SXURB", "安徽寿县联合村镇银行"),
    bank_hqurb(248, "HQURB", "安徽霍邱联合村镇银行"),
    /**
     * This is the last constant, and 249 is the highest type any lookup can match;
     * getBankName(250) falls through to the empty-string return.
     */
    bank_hsurb(249, "HSURB", "安徽霍山联合村镇银行");

    /**
     * This numeric identifier is compared with == in getBankName, findByType and getBankCode. It
     * differs from ordinal(): for example, bank_cdrcb has type 136 but sits at index 134, because
     * of the gap at 135.
     */
    private final int type;
    /**
     * This field is compared case-sensitively with equals in findByCode, so lower-case input never
     * matches these upper-case codes.
     */
    private final String bankCode;
    /**
     * This is the display text returned by getBankName. No lookup searches on it, so two constants
     * with the same name do not conflict with each other.
     */
    private final String bankName;

    /**
     * Only the constant declarations above call this constructor, once each during class
     * initialisation. The three final fields never change afterwards.
     */
    BankTypeEnum(int type, String bankCode, String bankName) {
        this.type = type;
        this.bankCode = bankCode;
        this.bankName = bankName;
    }

    /**
     * 获取银行名称
     *
     * @param type 银行标识
     * @return 银行名称
     */
    public static String getBankName(int type) {
        // values() returns a new copy of the constant array on each call, so every lookup
        // allocates before it scans. The scan stops at the first constant whose type equals the
        // argument.
        for (BankTypeEnum bte : BankTypeEnum.values()) {
            if (bte.getType() == type) {
                return bte.getBankName();
            }
        }
        // This is reached when no constant has the type, such as 0, a negative value or 250.
        // Callers get an empty string rather than null, so a null check alone will not detect a
        // miss.
        return "";
    }

    /**
     * 获取银行类型枚举
     *
     * @param type 银行标识
     * @return 银行类型枚举
     */
    public static BankTypeEnum findByType(int type) {
        // This is the same linear scan as getBankName, but it returns the constant itself, so the
        // caller can read both the code and the name from one match.
        for (BankTypeEnum bte : BankTypeEnum.values()) {
            if (bte.getType() == type) {
                return bte;
            }
        }
        // Unlike getBankName and getBankCode, a miss here yields null. Dereferencing the result
        // without a check throws NullPointerException for an unknown type.
        return null;
    }

    /**
     * 获取银行类型枚举
     *
     * @param bankCode 银行代码
     * @return 银行类型枚举
     */
    public static BankTypeEnum findByCode(String bankCode) {
        for (BankTypeEnum bte : BankTypeEnum.values()) {
            // equals is called on the constant's non-null code, so a null argument matches nothing
            // and the method returns null instead of throwing. For example, findByCode("SPDB")
            // stops at bank_spdb, whose type is 6.
            if (bte.getBankCode().equals(bankCode)) {
                return bte;
            }
        }
        // This is reached for unknown codes, for null, and for codes in the wrong case, so callers
        // must handle a null result.
        return null;
    }

    /**
     * 获取银行代码
     *
     * @param type 银行标识
     * @return 银行代码
     */
    public static String getBankCode(int type) {
        // This mirrors getBankName but reads the code field. For example, getBankCode(16) matches
        // bank_comm and returns "COMM".
        for (BankTypeEnum bte : BankTypeEnum.values()) {
            if (bte.getType() == type) {
                return bte.getBankCode();
            }
        }
        // A miss returns an empty string, the same convention as getBankName. Callers that pass
        // the result on to findByCode will get null back.
        return "";
    }

    /**
     * This plain accessor supplies the value the three type-based lookups compare against the
     * argument.
     */
    public int getType() {
        return type;
    }

    /**
     * This accessor supplies the value findByCode compares and getBankCode returns.
     */
    public String getBankCode() {
        return bankCode;
    }

    /**
     * This accessor supplies the value getBankName returns for a matched type.
     */
    public String getBankName() {
        return bankName;
    }
}
