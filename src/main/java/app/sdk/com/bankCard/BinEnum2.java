/*
 * Holds a fixed table of card-number prefixes. Each constant ties a digit-string prefix to a bank
 * type from BankTypeEnum, a card kind from BankCardTypeEnum, a card length and an int value. The
 * private constructor copies its five arguments into fields once per constant when the enum class
 * is initialised, and the five getters only read them back, so the table cannot change at run
 * time. Nothing here searches the table: a caller has to walk values(), which yields constants in
 * declaration order, and compare against getBin and getCardLength. Prefix strings, values and even
 * (prefix, length) pairs repeat across constants, so such a search can get more than one hit.
 */
package app.sdk.com.bankCard;

/**
 * Java gives each constant an ordinal in the order it is written, so inserting a constant in the
 * middle shifts the ordinal of every constant after it. The int value returned by getValue is
 * separate from the ordinal. Constants are grouped only by position and by the Chinese heading
 * comments. Nothing in the code ties one bank's constants together except the BankTypeEnum
 * argument they share.
 */
public enum BinEnum2 {
	//地方城市商业银行
	
	//大连银行
	
	/*借记卡*/                
	BIN_DLCB_001(31001 ,BankTypeEnum.bank_dlcb , BankCardTypeEnum.DEBIT_CARD ,17, "603708") ,
	/**
	 * Arguments run value, bank type, card kind, card length, prefix, matching the constructor's
	 * parameter order. Value and length are both int, so swapping them still compiles: a constant
	 * with length 31002 and value 19 would be accepted without complaint. In this group the value
	 * is 31000 plus the constant's suffix, for example 31002 for BIN_DLCB_002.
	 */
	BIN_DLCB_002(31002 ,BankTypeEnum.bank_dlcb , BankCardTypeEnum.DEBIT_CARD ,19, "622993") ,
	/**
	 * 623069 and 623070 are neighbouring prefixes, and each constant matches only its own string.
	 * Comparing character by character, a number starting 6230695 fits BIN_DLCB_003 and not
	 * BIN_DLCB_004, because they already differ at the fifth character.
	 */
	BIN_DLCB_003(31003 ,BankTypeEnum.bank_dlcb , BankCardTypeEnum.DEBIT_CARD ,16, "623069") ,
	BIN_DLCB_004(31004 ,BankTypeEnum.bank_dlcb , BankCardTypeEnum.DEBIT_CARD ,16, "623070") ,
	/*信用卡*/ 
	BIN_DLCB_005(31005 ,BankTypeEnum.bank_dlcb , BankCardTypeEnum.CREDIT_CARD,16, "622383") ,
	/**
	 * The credit entries of this group all record 16 digits, while its debit entries record 17, 19
	 * or 16, so cardLength belongs to a prefix and not to a bank. A 19-digit number starting
	 * 622385 has the prefix of BIN_DLCB_006 but not its recorded length.
	 */
	BIN_DLCB_006(31006 ,BankTypeEnum.bank_dlcb , BankCardTypeEnum.CREDIT_CARD,16, "622385") ,
	BIN_DLCB_007(31007 ,BankTypeEnum.bank_dlcb , BankCardTypeEnum.CREDIT_CARD,16, "628299") ,

	/**
	 * BIN_DLCB_008 and _009 come after the credit heading yet pass DEBIT_CARD. getBankCardTypeEnum
	 * returns the constructor argument, and the heading comment above a constant has no effect on
	 * what is stored.
	 */
	BIN_DLCB_008(31008 ,BankTypeEnum.bank_dlcb , BankCardTypeEnum.DEBIT_CARD,19, "623172") ,
	BIN_DLCB_009(31009 ,BankTypeEnum.bank_dlcb , BankCardTypeEnum.DEBIT_CARD,19, "623173") ,

	//江苏农村商业银行
	/*借记卡*/                
	BIN_JSRCU_001(32001 ,BankTypeEnum.bank_jsrcu , BankCardTypeEnum.DEBIT_CARD ,19, "622452") ,
	/**
	 * Values in the BIN_JSRCU group start at 32001, one thousand above the previous group's base.
	 * Within this group each bank's values stay in their own block of a thousand.
	 */
	BIN_JSRCU_002(32002 ,BankTypeEnum.bank_jsrcu , BankCardTypeEnum.DEBIT_CARD ,19, "622324") ,
	BIN_JSRCU_003(32003 ,BankTypeEnum.bank_jsrcu , BankCardTypeEnum.DEBIT_CARD ,19, "621578") ,
	BIN_JSRCU_004(32004 ,BankTypeEnum.bank_jsrcu , BankCardTypeEnum.DEBIT_CARD ,19, "623066") ,
	/*信用卡*/ 
	BIN_JSRCU_005(32005 ,BankTypeEnum.bank_jsrcu , BankCardTypeEnum.CREDIT_CARD,16, "622815") ,
	/**
	 * 622815 and 622816 are adjacent numbers but separate constants. Nothing here expresses a
	 * range of prefixes, so every prefix a bank uses has to be listed as its own constant.
	 */
	BIN_JSRCU_006(32006 ,BankTypeEnum.bank_jsrcu , BankCardTypeEnum.CREDIT_CARD,16, "622816") ,
	BIN_JSRCU_007(32007 ,BankTypeEnum.bank_jsrcu , BankCardTypeEnum.CREDIT_CARD,16, "628226") ,
			                                            
	/**
	 * BIN_JSRCU_008 returns to DEBIT_CARD after the credit entries, separated only by a blank line
	 * and not by a heading. The stored kind comes from the argument alone.
	 */
	BIN_JSRCU_008(32008 ,BankTypeEnum.bank_jsrcu , BankCardTypeEnum.DEBIT_CARD,19, "623267") ,
	/**
	 * BIN_JSRCU_009 records 16 digits, while the other debit prefixes of this bank record 19. Two
	 * numbers of the same bank type can therefore fit at different lengths, and the length has to
	 * be read from whichever constant matched.
	 */
	BIN_JSRCU_009(32009 ,BankTypeEnum.bank_jsrcu , BankCardTypeEnum.DEBIT_CARD,16, "622312") ,

	//南京银行
	BIN_NJCB_001(33001 ,BankTypeEnum.bank_njcb , BankCardTypeEnum.CREDIT_CARD,16, "628242") ,
	/**
	 * The BIN_NJCB group has no section headings. It mixes CREDIT_CARD and DEBIT_CARD entries, all
	 * at 16 digits, so only the prefix tells the kind apart: 628242, 622595 and 622596 yield
	 * CREDIT_CARD, while 621259 and 621777 yield DEBIT_CARD.
	 */
	BIN_NJCB_002(33002 ,BankTypeEnum.bank_njcb , BankCardTypeEnum.CREDIT_CARD,16, "622595") ,
	BIN_NJCB_003(33003 ,BankTypeEnum.bank_njcb , BankCardTypeEnum.DEBIT_CARD ,16, "621259") ,
	BIN_NJCB_004(33004 ,BankTypeEnum.bank_njcb , BankCardTypeEnum.CREDIT_CARD,16, "622596") ,
	BIN_NJCB_005(33005 ,BankTypeEnum.bank_njcb , BankCardTypeEnum.DEBIT_CARD ,16, "621777") ,

	
	//北京银行
	/*借记卡*/
	BIN_BSB_001(34001 ,BankTypeEnum.bank_bsb , BankCardTypeEnum.DEBIT_CARD ,17, "622336") ,
	/**
	 * The debit prefixes of the BIN_BSB group record 17 or 16 digits. A 17-digit number beginning
	 * 622336 fits BIN_BSB_001. The same prefix at 16 digits fits no constant in this enum, because
	 * 622336 is stored only once.
	 */
	BIN_BSB_002(34002 ,BankTypeEnum.bank_bsb , BankCardTypeEnum.DEBIT_CARD ,16, "622165") ,
	/*信用卡*/
	BIN_BSB_003(34003 ,BankTypeEnum.bank_bsb , BankCardTypeEnum.CREDIT_CARD,16, "625950") ,
	/**
	 * 628295 sits in the credit section with the 16 digits shared by every credit entry of this
	 * group. The enum never derives card kind from the digits of a prefix; it only stores what the
	 * constructor argument says.
	 */
	BIN_BSB_004(34004 ,BankTypeEnum.bank_bsb , BankCardTypeEnum.CREDIT_CARD,16, "628295") ,
			
	/**
	 * BIN_BSB_005 to _008 are debit entries placed after the credit heading, at lengths 17 and 19.
	 * Their position under a comment does not change the stored values.
	 */
	BIN_BSB_005(34005 ,BankTypeEnum.bank_bsb , BankCardTypeEnum.DEBIT_CARD,17, "621760") ,
	BIN_BSB_006(34006 ,BankTypeEnum.bank_bsb , BankCardTypeEnum.DEBIT_CARD,17, "623273") ,
	BIN_BSB_007(34007 ,BankTypeEnum.bank_bsb , BankCardTypeEnum.DEBIT_CARD,19, "623592") ,
	BIN_BSB_008(34008 ,BankTypeEnum.bank_bsb , BankCardTypeEnum.DEBIT_CARD,19, "623631") ,
	/**
	 * BIN_BSB_009 pairs a prefix starting 623 with CREDIT_CARD, while 623273, 623592 and 623631
	 * just above are DEBIT_CARD. The leading digits of a prefix therefore cannot stand in for
	 * getBankCardTypeEnum when deciding card kind.
	 */
	BIN_BSB_009(34009 ,BankTypeEnum.bank_bsb , BankCardTypeEnum.CREDIT_CARD,16, "623210") ,
	BIN_BSB_010(34010 ,BankTypeEnum.bank_bsb , BankCardTypeEnum.CREDIT_CARD,16, "625359") ,

	//华融湘江银行
	BIN_CSRCBANK_001(35001 ,BankTypeEnum.bank_csrcbank , BankCardTypeEnum.CREDIT_CARD,16, "622462") ,
	BIN_CSRCBANK_002(35002 ,BankTypeEnum.bank_csrcbank , BankCardTypeEnum.CREDIT_CARD,16, "628272") ,
	/**
	 * BIN_CSRCBANK_003 is the first constant in the file to use SEMI_CREDIT_CARD, and PREPAID_CARD
	 * appears further down. Code that branches on getBankCardTypeEnum therefore has to handle at
	 * least DEBIT_CARD, CREDIT_CARD, SEMI_CREDIT_CARD and PREPAID_CARD for these constants.
	 */
	BIN_CSRCBANK_003(35003 ,BankTypeEnum.bank_csrcbank , BankCardTypeEnum.SEMI_CREDIT_CARD ,16, "625101") ,
	
	BIN_CSRCBANK_004(35004 ,BankTypeEnum.bank_csrcbank , BankCardTypeEnum.DEBIT_CARD,19, "603694") ,
	/**
	 * 9400301 has seven digits, one more than its neighbours, so prefixes in this table have no
	 * fixed width. A comparison has to use each stored string's own length. If card numbers were
	 * cut to six digits first, this prefix could never equal the cut.
	 */
	BIN_CSRCBANK_005(35005 ,BankTypeEnum.bank_csrcbank , BankCardTypeEnum.DEBIT_CARD,19, "9400301") ,
	/**
	 * 622323 and 623071 are six-digit prefixes of the same bank, both at 19 digits. Together with
	 * _005, this group mixes six- and seven-digit prefixes at one card length.
	 */
	BIN_CSRCBANK_006(35006 ,BankTypeEnum.bank_csrcbank , BankCardTypeEnum.DEBIT_CARD,19, "622323") ,
	BIN_CSRCBANK_007(35007 ,BankTypeEnum.bank_csrcbank , BankCardTypeEnum.DEBIT_CARD,19, "623071") ,
	/**
	 * BIN_CSRCBANK_008 records 16 digits for a DEBIT_CARD, while the rest of the group's debit
	 * entries record 19. A single bank type can expect several lengths.
	 */
	BIN_CSRCBANK_008(35008 ,BankTypeEnum.bank_csrcbank , BankCardTypeEnum.DEBIT_CARD,16, "623186") ,

	//广州银行
	/*借记卡*/
	BIN_GZCB_001(36001 ,BankTypeEnum.bank_gzcb , BankCardTypeEnum.DEBIT_CARD ,19, "603445") ,  
	/**
	 * The debit prefixes of BIN_GZCB all record 19 digits, and the group's values start at 36001.
	 */
	BIN_GZCB_002(36002 ,BankTypeEnum.bank_gzcb , BankCardTypeEnum.DEBIT_CARD ,19, "621463") ,  
	/**
	 * 940016 does not begin with 6. Prefixes here are plain digit strings, and nothing in the enum
	 * checks their first digit or any other digit, so prefixes with any leading digit can sit in
	 * the table.
	 */
	BIN_GZCB_003(36003 ,BankTypeEnum.bank_gzcb , BankCardTypeEnum.DEBIT_CARD ,19, "940016") ,  
	BIN_GZCB_004(36004 ,BankTypeEnum.bank_gzcb , BankCardTypeEnum.DEBIT_CARD ,19, "622467") ,  
	/*信用卡*/                 
	BIN_GZCB_005(36005 ,BankTypeEnum.bank_gzcb , BankCardTypeEnum.CREDIT_CARD,16, "628367") ,  
	/**
	 * BIN_GZCB_005 to _008 are the 16-digit credit prefixes. Listing them after the debit entries
	 * affects only their ordinals and their position in values().
	 */
	BIN_GZCB_006(36006 ,BankTypeEnum.bank_gzcb , BankCardTypeEnum.CREDIT_CARD,16, "625050") ,  
	BIN_GZCB_007(36007 ,BankTypeEnum.bank_gzcb , BankCardTypeEnum.CREDIT_CARD,16, "625836") ,  
	BIN_GZCB_008(36008 ,BankTypeEnum.bank_gzcb , BankCardTypeEnum.CREDIT_CARD,16, "622875") ,

	//河北银行
	BIN_HEBB_001(37001 ,BankTypeEnum.bank_hebb , BankCardTypeEnum.CREDIT_CARD,16, "622921") ,  
	/**
	 * BIN_HEBB_001 is CREDIT_CARD with no heading above it, and BIN_HEBB_002 is DEBIT_CARD
	 * directly before a credit heading. The headings in this group do not line up with the
	 * recorded kinds, so read the constructor argument.
	 */
	BIN_HEBB_002(37002 ,BankTypeEnum.bank_hebb , BankCardTypeEnum.DEBIT_CARD ,16, "623000") ,  
	/*信用卡*/                
	BIN_HEBB_003(37003 ,BankTypeEnum.bank_hebb , BankCardTypeEnum.CREDIT_CARD,16, "628321") ,  
    /**
     * BIN_HEBB_004 holds the six-digit prefix 622498. BIN_BOCZ_002 (62249804) and BIN_QHD_002
     * (62249802) further down begin with the same six digits, and all three record 19. A number
     * starting 62249804 therefore matches both 622498 and 62249804. A first match in declaration
     * order picks this constant, because it is declared earlier. A rule preferring the longer
     * stored prefix picks BIN_BOCZ_002.
     */
    BIN_HEBB_004(37004 ,BankTypeEnum.bank_hebb , BankCardTypeEnum.DEBIT_CARD,19, "622498") ,  
    BIN_HEBB_005(37005 ,BankTypeEnum.bank_hebb , BankCardTypeEnum.DEBIT_CARD,19, "622499") ,  
    /**
     * 940046 is likewise the six-digit start of 94004604 (BIN_BOCZ_003) and 94004602
     * (BIN_QHD_003), all at 19 digits. A number starting 94004602 reaches this constant first in
     * declaration order and BIN_QHD_003 only later.
     */
    BIN_HEBB_006(37006 ,BankTypeEnum.bank_hebb , BankCardTypeEnum.DEBIT_CARD,19, "940046") ,  
    BIN_HEBB_007(37007 ,BankTypeEnum.bank_hebb , BankCardTypeEnum.DEBIT_CARD,19, "623582") ,  
    /**
     * BIN_HEBB_008 is CREDIT_CARD under the same bank type as the debit entries above. One
     * BankTypeEnum value appears with several card kinds across its constants.
     */
    BIN_HEBB_008(37008 ,BankTypeEnum.bank_hebb , BankCardTypeEnum.CREDIT_CARD,16, "625598") ,  

	//吉林银行
	/*借记卡*/                
	BIN_JLCB_001(38001 ,BankTypeEnum.bank_jlcb , BankCardTypeEnum.DEBIT_CARD ,19, "622865") ,  
	/**
	 * BIN_JLCB_002 and _004 pair prefixes starting 940 with 16 digits, while _001 records 19.
	 * Length differs per prefix even within one bank's debit entries.
	 */
	BIN_JLCB_002(38002 ,BankTypeEnum.bank_jlcb , BankCardTypeEnum.DEBIT_CARD ,16, "940012") ,  
	BIN_JLCB_003(38003 ,BankTypeEnum.bank_jlcb , BankCardTypeEnum.DEBIT_CARD ,16, "622440") ,  
	BIN_JLCB_004(38004 ,BankTypeEnum.bank_jlcb , BankCardTypeEnum.DEBIT_CARD ,16, "940047") ,  
	/*信用卡*/                
	BIN_JLCB_005(38005 ,BankTypeEnum.bank_jlcb , BankCardTypeEnum.CREDIT_CARD,16, "622178") ,  
	BIN_JLCB_006(38006 ,BankTypeEnum.bank_jlcb , BankCardTypeEnum.CREDIT_CARD,16, "622179") ,  
	BIN_JLCB_007(38007 ,BankTypeEnum.bank_jlcb , BankCardTypeEnum.CREDIT_CARD,16, "628358") ,  
	/**
	 * BIN_JLCB_008 is CREDIT_CARD at 19 digits, whereas _005 to _007 record 16. A check assuming
	 * that credit numbers are 16 digits long would reject a number this constant accepts.
	 */
	BIN_JLCB_008(38008 ,BankTypeEnum.bank_jlcb , BankCardTypeEnum.CREDIT_CARD,19, "623131") ,  

	//百泉银行
	/*借记卡*/                
	BIN_BQH_001(39001  ,BankTypeEnum.bank_bqh , BankCardTypeEnum.DEBIT_CARD ,17, "940068") ,  
	/**
	 * Both debit prefixes at the top of the BIN_BQH group record 17 digits, as do _007 and _008
	 * below. This bank's credit entries record 16.
	 */
	BIN_BQH_002(39002  ,BankTypeEnum.bank_bqh , BankCardTypeEnum.DEBIT_CARD ,17, "622310") ,  
	/*信用卡*/                
	BIN_BQH_003(39003  ,BankTypeEnum.bank_bqh , BankCardTypeEnum.CREDIT_CARD,16, "622817") ,  
	/**
	 * 62536601 is an eight-digit CREDIT_CARD prefix, two digits longer than its neighbours. A card
	 * whose first eight digits are 62536601 matches it. One starting 62536602 does not, even
	 * though both share 625366, because no six-digit 625366 entry exists in this enum.
	 */
	BIN_BQH_004(39004  ,BankTypeEnum.bank_bqh , BankCardTypeEnum.CREDIT_CARD,16, "62536601") ,  
	BIN_BQH_005(39005  ,BankTypeEnum.bank_bqh , BankCardTypeEnum.CREDIT_CARD,16, "625959") ,  
    BIN_BQH_006(39006  ,BankTypeEnum.bank_bqh , BankCardTypeEnum.CREDIT_CARD,16, "628287") ,  

	BIN_BQH_007(39007  ,BankTypeEnum.bank_bqh , BankCardTypeEnum.DEBIT_CARD,17, "623599") ,  
	BIN_BQH_008(39008  ,BankTypeEnum.bank_bqh , BankCardTypeEnum.DEBIT_CARD,17, "623670") ,  

	//天賾银行
	BIN_TZB_001(40001  ,BankTypeEnum.bank_tzb , BankCardTypeEnum.CREDIT_CARD,16, "622321") ,  
	/*信用卡*/                
	BIN_TZB_002(40002  ,BankTypeEnum.bank_tzb , BankCardTypeEnum.SEMI_CREDIT_CARD ,16, "625001") ,  
	/**
	 * BIN_TZB_001 at 40001 is CREDIT_CARD though placed above the credit heading, and BIN_TZB_002
	 * under the heading is SEMI_CREDIT_CARD. The semi-credit kind is a separate enum constant, so
	 * a test for CREDIT_CARD alone does not include it.
	 */
	BIN_TZB_003(40003  ,BankTypeEnum.bank_tzb , BankCardTypeEnum.CREDIT_CARD,16, "628273") ,  
	
	/**
	 * BIN_TZB_004 records 17 digits, while _005 and _006 record 16, so debit lengths in this group
	 * are mixed as well.
	 */
	BIN_TZB_004(40004  ,BankTypeEnum.bank_tzb , BankCardTypeEnum.DEBIT_CARD,17, "940069") ,  
	BIN_TZB_005(40005  ,BankTypeEnum.bank_tzb , BankCardTypeEnum.DEBIT_CARD,16, "623039") ,  
	BIN_TZB_006(40006  ,BankTypeEnum.bank_tzb , BankCardTypeEnum.DEBIT_CARD,16, "622427") ,  

    //青岛银行
	BIN_UQCB_001(41001 ,BankTypeEnum.bank_uqcb , BankCardTypeEnum.CREDIT_CARD,16, "628278") ,  
	/*信用卡*/                
	BIN_UQCB_002(41002 ,BankTypeEnum.bank_uqcb , BankCardTypeEnum.CREDIT_CARD,16, "622476") ,  
	/**
	 * Values 41001 to 41010 run in declaration order. The group mixes CREDIT_CARD at 16 digits
	 * with DEBIT_CARD at 19.
	 */
	BIN_UQCB_003(41003 ,BankTypeEnum.bank_uqcb , BankCardTypeEnum.DEBIT_CARD,19, "621751") ,  
    BIN_UQCB_004(41004 ,BankTypeEnum.bank_uqcb , BankCardTypeEnum.DEBIT_CARD,19, "621754") ,  
    BIN_UQCB_005(41005 ,BankTypeEnum.bank_uqcb , BankCardTypeEnum.DEBIT_CARD,19, "622143") ,  
	BIN_UQCB_006(41006 ,BankTypeEnum.bank_uqcb , BankCardTypeEnum.DEBIT_CARD,19, "940001") ,  
	BIN_UQCB_007(41007 ,BankTypeEnum.bank_uqcb , BankCardTypeEnum.CREDIT_CARD,16, "625502") ,  
	/**
	 * Two SEMI_CREDIT_CARD prefixes, 625503 and 625135, follow the CREDIT_CARD 625502 directly.
	 * Numerically adjacent prefixes can carry different kinds, so the kind must be taken from the
	 * matched constant.
	 */
	BIN_UQCB_008(41008 ,BankTypeEnum.bank_uqcb , BankCardTypeEnum.SEMI_CREDIT_CARD,16, "625503") ,  
	BIN_UQCB_009(41009 ,BankTypeEnum.bank_uqcb , BankCardTypeEnum.SEMI_CREDIT_CARD,16, "625135") ,  
	BIN_UQCB_010(41010 ,BankTypeEnum.bank_uqcb , BankCardTypeEnum.CREDIT_CARD,16, "625155") ,  

	//重庆银行
	BIN_CQCB_001(42001 ,BankTypeEnum.bank_cqcb , BankCardTypeEnum.CREDIT_CARD,16, "628220") ,  
	/*信用卡*/                
	BIN_CQCB_002(42002 ,BankTypeEnum.bank_cqcb , BankCardTypeEnum.CREDIT_CARD,16, "622613") ,  
	/**
	 * 9896 is a four-digit prefix recorded for a 16-digit DEBIT_CARD. Any 16-digit number whose
	 * first four digits are 9896 fits it, so it covers a hundred times as many numbers as a
	 * six-digit prefix of the same length would.
	 */
	BIN_CQCB_003(42003 ,BankTypeEnum.bank_cqcb , BankCardTypeEnum.DEBIT_CARD,16, "9896") ,  
	BIN_CQCB_004(42004 ,BankTypeEnum.bank_cqcb , BankCardTypeEnum.DEBIT_CARD,16, "623016") ,  
	BIN_CQCB_005(42005 ,BankTypeEnum.bank_cqcb , BankCardTypeEnum.DEBIT_CARD,16, "622134") ,  
	BIN_CQCB_006(42006 ,BankTypeEnum.bank_cqcb , BankCardTypeEnum.DEBIT_CARD,16, "940018") ,  
	/**
	 * BIN_CQCB_007 records 19 digits, the only 19 in this group; its neighbours record 16.
	 */
	BIN_CQCB_007(42007 ,BankTypeEnum.bank_cqcb , BankCardTypeEnum.DEBIT_CARD,19, "623096") ,  

	
	//广融达银行gxnxs
	/*借记卡*/
	BIN_GRCB_001(44001 ,BankTypeEnum.bank_grcb , BankCardTypeEnum.DEBIT_CARD,18, "909810") ,  
	/**
	 * Values jump from the 42000 block to 44001, and no constant uses 43000 to 43999. Values need
	 * not be contiguous, so code cannot compute a value from a group's position or from the
	 * previous group's base. Debit entries of this group record 18 digits.
	 */
	BIN_GRCB_002(44002 ,BankTypeEnum.bank_grcb , BankCardTypeEnum.DEBIT_CARD,18, "621522") ,  
	BIN_GRCB_003(44003 ,BankTypeEnum.bank_grcb , BankCardTypeEnum.DEBIT_CARD ,18, "940035") ,  
	BIN_GRCB_004(44004 ,BankTypeEnum.bank_grcb , BankCardTypeEnum.DEBIT_CARD,18, "622439") ,  
	/**
	 * BIN_GRCB_005 is a 16-digit CREDIT_CARD inside a run of 18-digit debit entries, so reading
	 * the kind off the surrounding lines would give the wrong answer here.
	 */
	BIN_GRCB_005(44005 ,BankTypeEnum.bank_grcb , BankCardTypeEnum.CREDIT_CARD,16, "625080") ,  

	BIN_GRCB_006(44006 ,BankTypeEnum.bank_grcb , BankCardTypeEnum.DEBIT_CARD,18, "623257") ,  
	BIN_GRCB_007(44007 ,BankTypeEnum.bank_grcb , BankCardTypeEnum.CREDIT_CARD,16, "628235") ,  

	//兰州银行
	/*借记卡*/                
	BIN_LZCB_001(45001  ,BankTypeEnum.bank_lzcb , BankCardTypeEnum.DEBIT_CARD,19, "621538") ,  
	/**
	 * Values run from 45001 to 45009 and continue with 45010 for BIN_LZCB_010. The block numbering
	 * goes past nine without changing the base.
	 */
	BIN_LZCB_002(45002  ,BankTypeEnum.bank_lzcb , BankCardTypeEnum.DEBIT_CARD,19, "621242") ,  
	/**
	 * BIN_LZCB_003 and _004 record 16 digits; _001, _002 and _006 to _009 record 19.
	 */
	BIN_LZCB_003(45003  ,BankTypeEnum.bank_lzcb , BankCardTypeEnum.DEBIT_CARD ,16, "940040") ,  
	BIN_LZCB_004(45004  ,BankTypeEnum.bank_lzcb , BankCardTypeEnum.DEBIT_CARD,16, "622139") ,  
	/*信用卡*/                
	BIN_LZCB_005(45005  ,BankTypeEnum.bank_lzcb , BankCardTypeEnum.CREDIT_CARD,16, "628263") ,  
	BIN_LZCB_006(45006  ,BankTypeEnum.bank_lzcb , BankCardTypeEnum.DEBIT_CARD,19, "621496") ,  
	BIN_LZCB_007(45007  ,BankTypeEnum.bank_lzcb , BankCardTypeEnum.DEBIT_CARD,19, "623129") ,  
	BIN_LZCB_008(45008  ,BankTypeEnum.bank_lzcb , BankCardTypeEnum.DEBIT_CARD,19, "623275") ,  
	BIN_LZCB_009(45009  ,BankTypeEnum.bank_lzcb , BankCardTypeEnum.DEBIT_CARD,19, "623541") ,  
	/**
	 * BIN_LZCB_010 adds a second CREDIT_CARD prefix, 622416, at the end of the group after the
	 * debit run.
	 */
	BIN_LZCB_010(45010 ,BankTypeEnum.bank_lzcb , BankCardTypeEnum.CREDIT_CARD,16, "622416") ,  
	

	
	//浙江泰隆商业银行
	/*借记卡*/                
	BIN_BOLZ_001(46001 ,BankTypeEnum.bank_bolz , BankCardTypeEnum.DEBIT_CARD,18, "621412") ,  
	/**
	 * All five debit prefixes of BIN_BOLZ record 18 digits. A 16- or 19-digit number starting with
	 * one of them matches the prefix but not the recorded length.
	 */
	BIN_BOLZ_002(46002 ,BankTypeEnum.bank_bolz , BankCardTypeEnum.DEBIT_CARD,18, "622292") ,  
	BIN_BOLZ_003(46003 ,BankTypeEnum.bank_bolz , BankCardTypeEnum.DEBIT_CARD,18, "622291") ,  
	BIN_BOLZ_004(46004 ,BankTypeEnum.bank_bolz , BankCardTypeEnum.DEBIT_CARD ,18, "622880") ,  
	/**
	 * BIN_BOLZ_005 carries value 46005, and BIN_BOLZ_006 just below carries 46005 as well, while
	 * no constant in this group carries 46006. getValue therefore returns the same number for a
	 * DEBIT_CARD and a PREPAID_CARD constant, and mapping 46005 back to a constant yields two
	 * candidates.
	 */
	BIN_BOLZ_005(46005 ,BankTypeEnum.bank_bolz , BankCardTypeEnum.DEBIT_CARD ,18, "622881") ,  
	/*预付费卡*/
	BIN_BOLZ_006(46005 ,BankTypeEnum.bank_bolz , BankCardTypeEnum.PREPAID_CARD,16, "620118") ,  
	/*信用卡*/             
	BIN_BOLZ_007(46007 ,BankTypeEnum.bank_bolz , BankCardTypeEnum.CREDIT_CARD,16, "628293") ,  
	/**
	 * 620118 above is the first PREPAID_CARD entry in the file, recorded at 16 digits, the same
	 * length as the two credit prefixes that follow.
	 */
	BIN_BOLZ_008(46008 ,BankTypeEnum.bank_bolz , BankCardTypeEnum.CREDIT_CARD,16, "628373") ,  
            
	//银座银行yzrb
	/*借记卡*/                
	BIN_YZRB_001(47001 ,BankTypeEnum.bank_yzrb , BankCardTypeEnum.DEBIT_CARD,16, "620500") ,  
	/**
	 * Both debit prefixes open the group at 16 digits. BIN_YZRB_007 at the end of the group
	 * records 19, again set per prefix.
	 */
	BIN_YZRB_002(47002 ,BankTypeEnum.bank_yzrb , BankCardTypeEnum.DEBIT_CARD,16, "621024") ,  
	/*信用卡*/                
	BIN_YZRB_003(47003 ,BankTypeEnum.bank_yzrb , BankCardTypeEnum.CREDIT_CARD,16, "622289") ,  
	/**
	 * 622289 and 622389 differ only in their fourth digit. As separate strings, each matches only
	 * numbers carrying its own fourth digit.
	 */
	BIN_YZRB_004(47004 ,BankTypeEnum.bank_yzrb , BankCardTypeEnum.CREDIT_CARD,16, "622389") ,  
	BIN_YZRB_005(47005 ,BankTypeEnum.bank_yzrb , BankCardTypeEnum.CREDIT_CARD,16, "628300") ,  
	/**
	 * BIN_YZRB_006 is DEBIT_CARD placed after the credit run. getBankCardTypeEnum returns
	 * DEBIT_CARD for it whatever heading stands above.
	 */
	BIN_YZRB_006(47006 ,BankTypeEnum.bank_yzrb , BankCardTypeEnum.DEBIT_CARD,16, "622339") ,  
	BIN_YZRB_007(47007 ,BankTypeEnum.bank_yzrb , BankCardTypeEnum.DEBIT_CARD,19, "623539") ,  


	//齐鲁银行
	BIN_QDCB_001(48001 ,BankTypeEnum.bank_qdcb , BankCardTypeEnum.CREDIT_CARD,16, "621252") ,
	/**
	 * BIN_QDCB_001 at 48001 is CREDIT_CARD with a prefix starting 621. A leading 621 does not
	 * imply debit anywhere in this table.
	 */
	BIN_QDCB_002(48002 ,BankTypeEnum.bank_qdcb , BankCardTypeEnum.DEBIT_CARD ,16, "621419") ,
	/**
	 * The debit prefixes of this group record 16 digits, except _007 at 19.
	 */
	BIN_QDCB_003(48003 ,BankTypeEnum.bank_qdcb , BankCardTypeEnum.DEBIT_CARD ,16, "940061") ,
                                                                                            
	BIN_QDCB_004(48004 ,BankTypeEnum.bank_qdcb , BankCardTypeEnum.DEBIT_CARD ,16, "622146") ,
	BIN_QDCB_005(48005 ,BankTypeEnum.bank_qdcb , BankCardTypeEnum.CREDIT_CARD,16, "628239") ,
	BIN_QDCB_006(48006 ,BankTypeEnum.bank_qdcb , BankCardTypeEnum.DEBIT_CARD ,16, "622393") ,

	BIN_QDCB_007(48007 ,BankTypeEnum.bank_qdcb , BankCardTypeEnum.DEBIT_CARD ,19, "623170") ,
	/**
	 * BIN_QDCB_008 is the second PREPAID_CARD entry and records 19 digits, where BIN_BOLZ_006
	 * records 16. Prepaid constants do not share one length either.
	 */
	BIN_QDCB_008(48008 ,BankTypeEnum.bank_qdcb , BankCardTypeEnum.PREPAID_CARD,19, "620551") ,
                                                                                             
	//厦门银行                                                                                 
	/*借记卡*/                                                                               
	BIN_XMCCB_001(49001 ,BankTypeEnum.bank_xmccb, BankCardTypeEnum.DEBIT_CARD ,19, "621600") , 
	/**
	 * This group has only DEBIT_CARD constants. 621600 and 623019 record 19 digits, and 940023
	 * records 16.
	 */
	BIN_XMCCB_002(49002 ,BankTypeEnum.bank_xmccb, BankCardTypeEnum.DEBIT_CARD ,19, "623019") , 
	BIN_XMCCB_003(49003 ,BankTypeEnum.bank_xmccb, BankCardTypeEnum.DEBIT_CARD ,16, "940023") , 
	/**
	 * 6886592 is a seven-digit prefix at 18 digits. Like 9400301, it can match only through a
	 * comparison that uses the stored string's own length.
	 */
	BIN_XMCCB_004(49004 ,BankTypeEnum.bank_xmccb, BankCardTypeEnum.DEBIT_CARD ,18, "6886592") , 
	
	//上饶银行
	BIN_SRCB_001(50001 ,BankTypeEnum.bank_srcb , BankCardTypeEnum.CREDIT_CARD,16, "622611") ,
	/**
	 * Values 50001 to 50013 cover this group. The first two constants are CREDIT_CARD and stand
	 * above the credit heading.
	 */
	BIN_SRCB_002(50002 ,BankTypeEnum.bank_srcb , BankCardTypeEnum.CREDIT_CARD,16, "622722") ,
	/*信用卡*/
	BIN_SRCB_003(50003 ,BankTypeEnum.bank_srcb , BankCardTypeEnum.CREDIT_CARD,16, "628211") ,
	/**
	 * BIN_SRCB_004 is SEMI_CREDIT_CARD among CREDIT_CARD entries, all at 16 digits, so length does
	 * not separate the two kinds here.
	 */
	BIN_SRCB_004(50004 ,BankTypeEnum.bank_srcb , BankCardTypeEnum.SEMI_CREDIT_CARD,16, "625500") ,
	BIN_SRCB_005(50005 ,BankTypeEnum.bank_srcb , BankCardTypeEnum.CREDIT_CARD,16, "625989") ,
                                                                                              
	BIN_SRCB_006(50006 ,BankTypeEnum.bank_srcb , BankCardTypeEnum.DEBIT_CARD ,16, "622478") ,
	BIN_SRCB_007(50007 ,BankTypeEnum.bank_srcb , BankCardTypeEnum.DEBIT_CARD ,16, "940013") ,
	BIN_SRCB_008(50008 ,BankTypeEnum.bank_srcb , BankCardTypeEnum.DEBIT_CARD ,16, "621495") ,
	/**
	 * From BIN_SRCB_009 on, the debit prefixes switch from 16 to 19 digits.
	 */
	BIN_SRCB_009(50009 ,BankTypeEnum.bank_srcb , BankCardTypeEnum.DEBIT_CARD ,19, "621688") ,
	BIN_SRCB_010(50010 ,BankTypeEnum.bank_srcb , BankCardTypeEnum.DEBIT_CARD ,19, "623162") ,
	BIN_SRCB_011(50011 ,BankTypeEnum.bank_srcb , BankCardTypeEnum.DEBIT_CARD ,19, "623552") ,
	/**
	 * 62326508 is an eight-digit prefix whose first six digits, 623265, recur in other eight-digit
	 * prefixes further down (62326519, 62326522, 62326515, 62326525, 62326516, 62326502) under
	 * other bank types. No six-digit 623265 entry exists. Only the last two digits pick the bank,
	 * so cutting numbers to six digits would lose all of them.
	 */
	BIN_SRCB_012(50012 ,BankTypeEnum.bank_srcb , BankCardTypeEnum.DEBIT_CARD ,19, "62326508") ,
	/**
	 * BIN_SRCB_013 is a CREDIT_CARD at the very end of the group, after the debit run.
	 */
	BIN_SRCB_013(50013 ,BankTypeEnum.bank_srcb , BankCardTypeEnum.CREDIT_CARD,16, "625701") ,

	
	//绍兴银行sxccb
	/*借记卡*/                
	BIN_SXCCB_001(51001 ,BankTypeEnum.bank_sxccb , BankCardTypeEnum.DEBIT_CARD ,16, "622486") ,
	/**
	 * 603602 records 18 digits, while the other debit prefixes of this group record 16.
	 */
	BIN_SXCCB_002(51002 ,BankTypeEnum.bank_sxccb , BankCardTypeEnum.DEBIT_CARD ,18, "603602") ,
                                                                                                
	BIN_SXCCB_003(51003 ,BankTypeEnum.bank_sxccb , BankCardTypeEnum.DEBIT_CARD ,16, "623026") ,
	BIN_SXCCB_004(51004 ,BankTypeEnum.bank_sxccb , BankCardTypeEnum.DEBIT_CARD ,16, "623086") ,
	BIN_SXCCB_005(51005 ,BankTypeEnum.bank_sxccb , BankCardTypeEnum.CREDIT_CARD,16, "628291") ,

	//顺德农村商业银行
	BIN_SDRCB_001(52001 ,BankTypeEnum.bank_sdrcb , BankCardTypeEnum.CREDIT_CARD,16, "625088") ,
	/**
	 * The group opens with two CREDIT_CARD entries and no heading. The debit prefixes 985262 and
	 * 940038 start with 9, all at 16 digits.
	 */
	BIN_SDRCB_002(52002 ,BankTypeEnum.bank_sdrcb , BankCardTypeEnum.CREDIT_CARD,16, "628322") ,
	BIN_SDRCB_003(52003 ,BankTypeEnum.bank_sdrcb , BankCardTypeEnum.DEBIT_CARD ,16, "985262") ,
                                                                                                
	BIN_SDRCB_004(52004 ,BankTypeEnum.bank_sdrcb , BankCardTypeEnum.DEBIT_CARD ,16, "622322") ,
	BIN_SDRCB_005(52005 ,BankTypeEnum.bank_sdrcb , BankCardTypeEnum.DEBIT_CARD ,16, "940038") ,

	//卢森堡银行luso
	/*借记卡*/                
	BIN_LUSO_001(53001 ,BankTypeEnum.bank_luso , BankCardTypeEnum.DEBIT_CARD ,19, "622434") ,
	/**
	 * 622434, 622436 and 622435 are listed out of numeric order. The enum keeps prefixes in
	 * written order, so a walk of values() meets them as declared, not ascending.
	 */
	BIN_LUSO_002(53002 ,BankTypeEnum.bank_luso , BankCardTypeEnum.DEBIT_CARD ,19, "622436") ,
	BIN_LUSO_003(53003 ,BankTypeEnum.bank_luso , BankCardTypeEnum.DEBIT_CARD ,19, "622435") ,
                                                                                             
	BIN_LUSO_004(53004 ,BankTypeEnum.bank_luso , BankCardTypeEnum.CREDIT_CARD,16, "624407") ,
	BIN_LUSO_005(53005 ,BankTypeEnum.bank_luso , BankCardTypeEnum.CREDIT_CARD,16, "624408") ,

	//天津银行
	/*借记卡*/                
	BIN_TJCB_001(54001 ,BankTypeEnum.bank_tjcb , BankCardTypeEnum.DEBIT_CARD ,18, "6091201") ,
	/**
	 * 6091201 is seven digits long, and the debit entries of this group record 18 digits.
	 * BIN_TJCB_001 therefore fits an 18-digit number whose first seven digits are 6091201.
	 */
	BIN_TJCB_002(54002 ,BankTypeEnum.bank_tjcb , BankCardTypeEnum.DEBIT_CARD ,18, "622331") ,
                                                                                             
	BIN_TJCB_003(54003 ,BankTypeEnum.bank_tjcb , BankCardTypeEnum.CREDIT_CARD,16, "622426") ,
	BIN_TJCB_004(54004 ,BankTypeEnum.bank_tjcb , BankCardTypeEnum.CREDIT_CARD,16, "628205") ,

	/**
	 * After the headings, debit and credit constants alternate: _005 is debit, _006 credit, and
	 * _007 to _009 debit again.
	 */
	BIN_TJCB_005(54005 ,BankTypeEnum.bank_tjcb , BankCardTypeEnum.DEBIT_CARD ,18, "940015") ,
	BIN_TJCB_006(54006 ,BankTypeEnum.bank_tjcb , BankCardTypeEnum.CREDIT_CARD,16, "625995") ,
	BIN_TJCB_007(54007 ,BankTypeEnum.bank_tjcb , BankCardTypeEnum.DEBIT_CARD ,18, "621452") ,
	BIN_TJCB_008(54008 ,BankTypeEnum.bank_tjcb , BankCardTypeEnum.DEBIT_CARD ,18, "623554") ,
	BIN_TJCB_009(54009 ,BankTypeEnum.bank_tjcb , BankCardTypeEnum.DEBIT_CARD ,18, "623574") ,

	//天津滨海银行tjbhb
	/*借记卡*/                
	BIN_TJBHB_001(55001 ,BankTypeEnum.bank_tjbhb , BankCardTypeEnum.DEBIT_CARD ,19, "621073") ,
	/**
	 * 621073 just above and 623109 here reappear in BIN_TRCB_006 and BIN_TRCB_007 with the same
	 * 19-digit length but bank type bank_trcb. A number starting 621073 therefore fits two
	 * constants with different getBankTypeEnum results. The one met first in declaration order is
	 * this group's.
	 */
	BIN_TJBHB_002(55002 ,BankTypeEnum.bank_tjbhb , BankCardTypeEnum.DEBIT_CARD ,19, "623109") ,

	/*信用卡*/                
	BIN_TJBHB_003(55003 ,BankTypeEnum.bank_tjbhb , BankCardTypeEnum.CREDIT_CARD,16, "625152") ,

	//浙江民泰商业银行
	/*借记卡*/                
	BIN_ZJMTCB_001(56001 ,BankTypeEnum.bank_zjmtcb , BankCardTypeEnum.DEBIT_CARD ,19, "621726") ,
	/**
	 * Three debit prefixes at 19 digits (621726, 620517, 621088) are followed by a CREDIT_CARD and
	 * a SEMI_CREDIT_CARD, both at 16.
	 */
	BIN_ZJMTCB_002(56002 ,BankTypeEnum.bank_zjmtcb , BankCardTypeEnum.DEBIT_CARD ,19, "620517") ,
                                                                                                   
	BIN_ZJMTCB_003(56003 ,BankTypeEnum.bank_zjmtcb , BankCardTypeEnum.DEBIT_CARD ,19, "621088") ,
	BIN_ZJMTCB_004(56004 ,BankTypeEnum.bank_zjmtcb , BankCardTypeEnum.CREDIT_CARD,16, "622740") ,
	BIN_ZJMTCB_005(56005 ,BankTypeEnum.bank_zjmtcb , BankCardTypeEnum.SEMI_CREDIT_CARD,16, "625036") ,
	
	//周口银行bocz
	/*借记卡*/                
	BIN_BOCZ_001(57001 ,BankTypeEnum.bank_bocz , BankCardTypeEnum.DEBIT_CARD ,19, "621266") ,
	/**
	 * 62249804 starts with 622498, the whole prefix of BIN_HEBB_004, and differs from
	 * BIN_QHD_002's 62249802 only in its last two digits. All three record 19 digits, so length
	 * does not separate them, and the bank type a caller gets depends on which stored prefix it
	 * accepts.
	 */
	BIN_BOCZ_002(57002 ,BankTypeEnum.bank_bocz , BankCardTypeEnum.DEBIT_CARD ,19, "62249804") ,

	/**
	 * 94004604 stands in the same relation to BIN_HEBB_006's 940046 and BIN_QHD_003's 94004602,
	 * all at 19 digits.
	 */
	BIN_BOCZ_003(57003 ,BankTypeEnum.bank_bocz , BankCardTypeEnum.DEBIT_CARD ,19, "94004604") ,
	BIN_BOCZ_004(57004 ,BankTypeEnum.bank_bocz , BankCardTypeEnum.DEBIT_CARD ,19, "621422") ,

	/*信用卡*/
	BIN_BOCZ_005(57005 ,BankTypeEnum.bank_bocz , BankCardTypeEnum.CREDIT_CARD,16, "628395") ,
	
	//东莞银行dgcb
	/*借记卡*/                
	BIN_DGCB_001(58001 ,BankTypeEnum.bank_dgcb , BankCardTypeEnum.DEBIT_CARD ,16, "940050") ,
	/**
	 * 940050 records 16 digits, while the next two debit prefixes record 19.
	 */
	BIN_DGCB_002(58002 ,BankTypeEnum.bank_dgcb , BankCardTypeEnum.DEBIT_CARD ,19, "623010") ,
	BIN_DGCB_003(58003 ,BankTypeEnum.bank_dgcb , BankCardTypeEnum.DEBIT_CARD ,19, "621439") ,
                                                                                                   
	/*信用卡*/                
	BIN_DGCB_004(58004 ,BankTypeEnum.bank_dgcb , BankCardTypeEnum.CREDIT_CARD,16, "622888") ,
	/**
	 * BIN_DGCB_005 is DEBIT_CARD although it sits below the credit heading, between two
	 * CREDIT_CARD entries.
	 */
	BIN_DGCB_005(58005 ,BankTypeEnum.bank_dgcb , BankCardTypeEnum.DEBIT_CARD,16, "622333") ,
	BIN_DGCB_006(58006 ,BankTypeEnum.bank_dgcb , BankCardTypeEnum.CREDIT_CARD,16, "628398") ,

	//韶关农商银行
	BIN_DGCU_001(59001 ,BankTypeEnum.bank_dgcu , BankCardTypeEnum.CREDIT_CARD,16, "625288") ,
	
	/**
	 * Values run from 59001 to 59005. The opening CREDIT_CARD, BIN_DGCU_001, has no heading, and
	 * the three debit prefixes after it all record 19 digits.
	 */
	BIN_DGCU_002(59002 ,BankTypeEnum.bank_dgcu , BankCardTypeEnum.DEBIT_CARD ,19, "940062") ,
	BIN_DGCU_003(59003 ,BankTypeEnum.bank_dgcu , BankCardTypeEnum.DEBIT_CARD ,19, "622328") ,
	BIN_DGCU_004(59004 ,BankTypeEnum.bank_dgcu , BankCardTypeEnum.DEBIT_CARD ,19, "623038") ,

	/*信用卡*/
	BIN_DGCU_005(59005 ,BankTypeEnum.bank_dgcu , BankCardTypeEnum.CREDIT_CARD,16, "625888") ,

	//福建海峡银行fjhxb
	/*借记卡*/                
	BIN_FJHXB_001(60001 ,BankTypeEnum.bank_fjhxb , BankCardTypeEnum.DEBIT_CARD,16, "622388") ,
                                                                                                    
	/**
	 * Debit prefixes of this group record either 16 digits (622388, 623063) or 18 (620043, 621267,
	 * 621664).
	 */
	BIN_FJHXB_002(60002 ,BankTypeEnum.bank_fjhxb , BankCardTypeEnum.DEBIT_CARD,16, "623063") ,
	BIN_FJHXB_003(60003 ,BankTypeEnum.bank_fjhxb , BankCardTypeEnum.DEBIT_CARD,18, "620043") ,
	BIN_FJHXB_004(60004 ,BankTypeEnum.bank_fjhxb , BankCardTypeEnum.DEBIT_CARD,18, "621267") ,
	BIN_FJHXB_005(60005 ,BankTypeEnum.bank_fjhxb , BankCardTypeEnum.DEBIT_CARD,18, "621664") ,
                                                                                                    
	BIN_FJHXB_006(60006 ,BankTypeEnum.bank_fjhxb , BankCardTypeEnum.CREDIT_CARD,16, "628360") ,
	BIN_FJHXB_007(60007 ,BankTypeEnum.bank_fjhxb , BankCardTypeEnum.CREDIT_CARD,16, "622695") ,
 

	//贵阳市商业银行gycb
	/*借记卡*/                 
	BIN_GYCB_001(61001 ,BankTypeEnum.bank_gycb , BankCardTypeEnum.DEBIT_CARD,19, "622133") ,  
	/**
	 * 622133 and 621735 are 19-digit debit prefixes, and 622170 further down matches them.
	 */
	BIN_GYCB_002(61002 ,BankTypeEnum.bank_gycb , BankCardTypeEnum.DEBIT_CARD,19, "621735") ,  
                                                                                                    
	/**
	 * 888 is a three-digit prefix stored for a 16-digit DEBIT_CARD, the shortest prefix in the
	 * table. Every 16-digit number starting 888 fits it, and a comparison against it looks at only
	 * three digits of the card number.
	 */
	BIN_GYCB_003(61003 ,BankTypeEnum.bank_gycb , BankCardTypeEnum.DEBIT_CARD,16, "888") ,  
	BIN_GYCB_004(61004 ,BankTypeEnum.bank_gycb , BankCardTypeEnum.CREDIT_CARD,16, "628213") ,  
	BIN_GYCB_005(61005 ,BankTypeEnum.bank_gycb , BankCardTypeEnum.DEBIT_CARD,19, "622170") ,  
                                                                                                    
	BIN_GYCB_006(61006 ,BankTypeEnum.bank_gycb , BankCardTypeEnum.CREDIT_CARD,16, "622537") ,  
	/**
	 * 62326519 is another eight-digit entry starting 623265, recorded at 19 digits for bank_gycb.
	 */
	BIN_GYCB_007(61007 ,BankTypeEnum.bank_gycb , BankCardTypeEnum.DEBIT_CARD,19, "62326519") ,  
	BIN_GYCB_008(61008 ,BankTypeEnum.bank_gycb , BankCardTypeEnum.CREDIT_CARD,16, "622533") ,  
                                                                                                    
	//恒丰银行hfb
	/*借记卡*/                
	BIN_HBXH_001(62001 ,BankTypeEnum.bank_hbxh, BankCardTypeEnum.DEBIT_CARD ,16, "622412") ,
	/**
	 * The constants are named BIN_HBXH and carry bank type bank_hbxh. Every entry records 16
	 * digits except BIN_HBXH_008, which records 17 for 940044.
	 */
	BIN_HBXH_002(62002 ,BankTypeEnum.bank_hbxh, BankCardTypeEnum.DEBIT_CARD ,16, "621013") ,
	BIN_HBXH_003(62003 ,BankTypeEnum.bank_hbxh, BankCardTypeEnum.DEBIT_CARD ,16, "621523") ,
                                                                                                 
	BIN_HBXH_004(62004 ,BankTypeEnum.bank_hbxh, BankCardTypeEnum.DEBIT_CARD ,16, "623055") ,
	BIN_HBXH_005(62005 ,BankTypeEnum.bank_hbxh, BankCardTypeEnum.CREDIT_CARD,16, "625889") ,
	BIN_HBXH_006(62006 ,BankTypeEnum.bank_hbxh, BankCardTypeEnum.CREDIT_CARD,16, "628254") ,
                                                                                                 
	BIN_HBXH_007(62007 ,BankTypeEnum.bank_hbxh, BankCardTypeEnum.DEBIT_CARD ,16, "623276") ,
	BIN_HBXH_008(62008 ,BankTypeEnum.bank_hbxh, BankCardTypeEnum.DEBIT_CARD ,17, "940044") ,
                                                                                                 
	//南昌银行nccb
	/*借记卡*/                
	BIN_NCCB_001(63001 ,BankTypeEnum.bank_nccb , BankCardTypeEnum.DEBIT_CARD ,16, "621269") ,
	/**
	 * 940006 records 17 digits, while 621269 and 622275 record 16.
	 */
	BIN_NCCB_002(63002 ,BankTypeEnum.bank_nccb , BankCardTypeEnum.DEBIT_CARD ,17, "940006") ,
	BIN_NCCB_003(63003 ,BankTypeEnum.bank_nccb , BankCardTypeEnum.DEBIT_CARD ,16, "622275") ,
                                                                                                    
	BIN_NCCB_004(63004 ,BankTypeEnum.bank_nccb , BankCardTypeEnum.CREDIT_CARD,16, "628305") ,
	/**
	 * 62326522, one of the eight-digit entries starting 623265, records 16 digits here, whereas
	 * the other 623265 entries record 19. Two prefixes with the same head can expect different
	 * lengths.
	 */
	BIN_NCCB_005(63005 ,BankTypeEnum.bank_nccb , BankCardTypeEnum.DEBIT_CARD,16, "62326522") ,
	/**
	 * 621359 and 623080 record 18 digits, a third length within this bank's debit prefixes.
	 */
	BIN_NCCB_006(63006 ,BankTypeEnum.bank_nccb , BankCardTypeEnum.DEBIT_CARD ,18, "621359") ,
	BIN_NCCB_007(63007 ,BankTypeEnum.bank_nccb , BankCardTypeEnum.DEBIT_CARD ,18, "623080") ,

	BIN_NCCB_008(63008 ,BankTypeEnum.bank_nccb , BankCardTypeEnum.CREDIT_CARD,16, "622718") ,
	BIN_NCCB_009(63009 ,BankTypeEnum.bank_nccb , BankCardTypeEnum.CREDIT_CARD,16, "628361") ,

	//天台银行trcb
	/*借记卡*/                
	BIN_TRCB_001(64001 ,BankTypeEnum.bank_trcb , BankCardTypeEnum.DEBIT_CARD ,19, "622531") ,
	BIN_TRCB_002(64002 ,BankTypeEnum.bank_trcb , BankCardTypeEnum.DEBIT_CARD ,19, "622329") ,
                                                                                                
	BIN_TRCB_003(64003 ,BankTypeEnum.bank_trcb , BankCardTypeEnum.CREDIT_CARD,16, "622829") ,
	BIN_TRCB_004(64004 ,BankTypeEnum.bank_trcb , BankCardTypeEnum.CREDIT_CARD,16, "628301") ,
	BIN_TRCB_005(64005 ,BankTypeEnum.bank_trcb , BankCardTypeEnum.DEBIT_CARD,19, "623103") ,
	/**
	 * 621073 here and 623109 on the next line repeat the prefixes of BIN_TJBHB_001 and _002, at
	 * the same length of 19, but with bank type bank_trcb. Those constants are declared earlier,
	 * so a first-match walk of values() returns them and never these two for such numbers.
	 */
	BIN_TRCB_006(64006 ,BankTypeEnum.bank_trcb , BankCardTypeEnum.DEBIT_CARD,19, "621073") ,
	BIN_TRCB_007(64007 ,BankTypeEnum.bank_trcb , BankCardTypeEnum.DEBIT_CARD,19, "623109") ,
	BIN_TRCB_008(64008 ,BankTypeEnum.bank_trcb , BankCardTypeEnum.CREDIT_CARD,16, "625819") ,

	//温州银行
	/*借记卡*/                
	BIN_WZCB_001(65001 ,BankTypeEnum.bank_wzcb , BankCardTypeEnum.DEBIT_CARD ,16, "621977") ,
	/*信用卡*/                
	BIN_WZCB_002(65002 ,BankTypeEnum.bank_wzcb , BankCardTypeEnum.CREDIT_CARD,16, "628255") ,
	/**
	 * BIN_WZCB_002 to _004 are CREDIT_CARD at 16 digits. The debit prefixes after them record 19,
	 * although the first debit prefix, 621977, records 16.
	 */
	BIN_WZCB_003(65003 ,BankTypeEnum.bank_wzcb , BankCardTypeEnum.CREDIT_CARD,16, "622899") ,
                                                                                                   
	BIN_WZCB_004(65004 ,BankTypeEnum.bank_wzcb , BankCardTypeEnum.CREDIT_CARD,16, "622868") ,
	BIN_WZCB_005(65005 ,BankTypeEnum.bank_wzcb , BankCardTypeEnum.DEBIT_CARD,19, "623112") ,
	BIN_WZCB_006(65006 ,BankTypeEnum.bank_wzcb , BankCardTypeEnum.DEBIT_CARD,19, "623578") ,

	BIN_WZCB_007(65007 ,BankTypeEnum.bank_wzcb , BankCardTypeEnum.CREDIT_CARD,16, "625988") ,

	//唐山市商业银行
	BIN_TLCB_001(66001 ,BankTypeEnum.bank_tlcb , BankCardTypeEnum.CREDIT_CARD,16, "622287") ,
	/**
	 * The first three constants are CREDIT_CARD without a heading, and BIN_TLCB_004 is
	 * SEMI_CREDIT_CARD with prefix 622717.
	 */
	BIN_TLCB_002(66002 ,BankTypeEnum.bank_tlcb , BankCardTypeEnum.CREDIT_CARD,16, "622565") ,
                                                                                                    
	BIN_TLCB_003(66003 ,BankTypeEnum.bank_tlcb , BankCardTypeEnum.CREDIT_CARD,16, "628275") ,
	BIN_TLCB_004(66004 ,BankTypeEnum.bank_tlcb , BankCardTypeEnum.SEMI_CREDIT_CARD,16, "622717") ,
	BIN_TLCB_005(66005 ,BankTypeEnum.bank_tlcb , BankCardTypeEnum.DEBIT_CARD,16, "622141") ,
                                                                                                    
	/**
	 * BIN_TLCB_006 records 19 digits for a debit prefix, whereas BIN_TLCB_005 records 16.
	 */
	BIN_TLCB_006(66006 ,BankTypeEnum.bank_tlcb , BankCardTypeEnum.DEBIT_CARD,19, "621480") ,

	//安徽省农村信用社联合社
	/*借记卡*/                
	BIN_AHRCU_001(67001 ,BankTypeEnum.bank_ahrcu , BankCardTypeEnum.DEBIT_CARD ,19, "622953") ,
	/**
	 * The debit prefixes of this group all record 19 digits, and the single CREDIT_CARD, 628387,
	 * records 16.
	 */
	BIN_AHRCU_002(67002 ,BankTypeEnum.bank_ahrcu , BankCardTypeEnum.DEBIT_CARD ,19, "621778") ,
	BIN_AHRCU_003(67003 ,BankTypeEnum.bank_ahrcu , BankCardTypeEnum.DEBIT_CARD ,19, "621526") ,
                                                                                                    
	/*信用卡*/                
	BIN_AHRCU_004(67004 ,BankTypeEnum.bank_ahrcu , BankCardTypeEnum.CREDIT_CARD,16, "628387") ,
	BIN_AHRCU_005(67005 ,BankTypeEnum.bank_ahrcu , BankCardTypeEnum.DEBIT_CARD,19, "621550") ,
	BIN_AHRCU_006(67006 ,BankTypeEnum.bank_ahrcu , BankCardTypeEnum.DEBIT_CARD,19, "623220") ,
                                                                                                    
	BIN_AHRCU_007(67007 ,BankTypeEnum.bank_ahrcu , BankCardTypeEnum.DEBIT_CARD,19, "623637") ,
	                                                                                                
	//渤海银行 bohc
	/*借记卡*/               
	BIN_BOHC_001(68001 ,BankTypeEnum.bank_bohc , BankCardTypeEnum.DEBIT_CARD ,16, "621268") ,
	/**
	 * All four debit prefixes of BIN_BOHC and its credit prefix record 16 digits, so for this bank
	 * type length alone cannot separate debit from credit.
	 */
	BIN_BOHC_002(68002 ,BankTypeEnum.bank_bohc , BankCardTypeEnum.DEBIT_CARD ,16, "622884") ,
	BIN_BOHC_003(68003 ,BankTypeEnum.bank_bohc , BankCardTypeEnum.DEBIT_CARD ,16, "621453") ,
                                                                                                   
	BIN_BOHC_004(68004 ,BankTypeEnum.bank_bohc , BankCardTypeEnum.DEBIT_CARD ,16, "622684") ,
	/*信用卡*/                
	BIN_BOHC_005(68005 ,BankTypeEnum.bank_bohc , BankCardTypeEnum.CREDIT_CARD,16, "625122") ,
                                                                                                   

	//东营市商业银行/*借记卡*/         
	BIN_DYCC_001(69001 ,BankTypeEnum.bank_dycc , BankCardTypeEnum.DEBIT_CARD ,19, "622561") ,
	/**
	 * Values run from 69001 to 69005, all DEBIT_CARD at 19 digits. 622561, 622563 and 622562 are
	 * listed out of numeric order.
	 */
	BIN_DYCC_002(69002 ,BankTypeEnum.bank_dycc , BankCardTypeEnum.DEBIT_CARD ,19, "622563") ,
	BIN_DYCC_003(69003 ,BankTypeEnum.bank_dycc , BankCardTypeEnum.DEBIT_CARD ,19, "622562") ,
                                                                                                    
	BIN_DYCC_004(69004 ,BankTypeEnum.bank_dycc , BankCardTypeEnum.DEBIT_CARD ,19, "623137") ,
	BIN_DYCC_005(69005 ,BankTypeEnum.bank_dycc , BankCardTypeEnum.DEBIT_CARD ,19, "623264") ,

	//广州市商业银行gzccb 
	/*借记卡*/               
	BIN_GZCCB_001(70001 ,BankTypeEnum.bank_gzccb , BankCardTypeEnum.DEBIT_CARD ,19, "940073") ,
	/**
	 * 940073 opens the group at 19 digits, and the single 16-digit credit prefix 628233 follows
	 * the debit ones.
	 */
	BIN_GZCCB_002(70002 ,BankTypeEnum.bank_gzccb , BankCardTypeEnum.DEBIT_CARD ,19, "622967") ,
	BIN_GZCCB_003(70003 ,BankTypeEnum.bank_gzccb , BankCardTypeEnum.DEBIT_CARD ,19, "623127") ,
                                                                                                   
	/*信用卡*/                
	BIN_GZCCB_004(70004 ,BankTypeEnum.bank_gzccb , BankCardTypeEnum.CREDIT_CARD,16, "628233") ,
                                                                                                   
	//河南银行hnb     

	/*借记卡*/                
	BIN_HNB_001(71001 ,BankTypeEnum.bank_hnb , BankCardTypeEnum.DEBIT_CARD ,16, "621036") ,
	/**
	 * 621036 records 16 digits, while 621536 and 621458 record 19. No constant in this enum pairs
	 * bank_hnb with a credit kind.
	 */
	BIN_HNB_002(71002 ,BankTypeEnum.bank_hnb , BankCardTypeEnum.DEBIT_CARD ,19, "621536") ,
	BIN_HNB_003(71003 ,BankTypeEnum.bank_hnb , BankCardTypeEnum.DEBIT_CARD ,19, "621458") ,
  

	//晋商银行
	/*借记卡*/                
	BIN_JZCB_001(72001 ,BankTypeEnum.bank_jzcb , BankCardTypeEnum.DEBIT_CARD ,17, "940003") ,
	/**
	 * 940003 and 622990 record 17 digits, and BIN_JZCB_004 further down records 19.
	 */
	BIN_JZCB_002(72002 ,BankTypeEnum.bank_jzcb , BankCardTypeEnum.DEBIT_CARD ,17, "622990") ,
	/*信用卡*/                
	BIN_JZCB_003(72003 ,BankTypeEnum.bank_jzcb , BankCardTypeEnum.CREDIT_CARD,16, "628261") ,
                                                                                                    
	BIN_JZCB_004(72004 ,BankTypeEnum.bank_jzcb , BankCardTypeEnum.DEBIT_CARD,19, "623568") ,
	/**
	 * BIN_JZCB_005 and _006 are two more credit prefixes listed after a debit one, so this bank's
	 * kinds are interleaved rather than sectioned.
	 */
	BIN_JZCB_005(72005 ,BankTypeEnum.bank_jzcb , BankCardTypeEnum.CREDIT_CARD,16, "622710") ,
	BIN_JZCB_006(72006 ,BankTypeEnum.bank_jzcb , BankCardTypeEnum.CREDIT_CARD,16, "628294") ,

	//江苏银行
	/*借记卡*/                
	BIN_JSB_001(73001 ,BankTypeEnum.bank_jsb , BankCardTypeEnum.DEBIT_CARD ,17, "940031") ,
	/**
	 * Lengths alternate between 17 and 19 across the four debit prefixes of BIN_JSB.
	 */
	BIN_JSB_002(73002 ,BankTypeEnum.bank_jsb , BankCardTypeEnum.DEBIT_CARD ,19, "621216") ,
	BIN_JSB_003(73003 ,BankTypeEnum.bank_jsb , BankCardTypeEnum.DEBIT_CARD ,17, "622465") ,
                                                                                                     
	BIN_JSB_004(73004 ,BankTypeEnum.bank_jsb , BankCardTypeEnum.DEBIT_CARD ,19, "623179") ,

	//石嘴shangyinhang
	/*借记卡*/                
	BIN_SQB_001(74001 ,BankTypeEnum.bank_sqb , BankCardTypeEnum.DEBIT_CARD,19, "621337") ,
	/**
	 * 621337 and 621748 both record 19 digits, and the group's only credit prefix, 628271,
	 * follows.
	 */
	BIN_SQB_002(74002 ,BankTypeEnum.bank_sqb , BankCardTypeEnum.DEBIT_CARD,19, "621748") ,
	/*信用卡*/                
	BIN_SQB_003(74003 ,BankTypeEnum.bank_sqb , BankCardTypeEnum.CREDIT_CARD,16, "628271") ,

	//上饶银行
	/*借记卡*/                
	BIN_SRB_001(75001 ,BankTypeEnum.bank_srb , BankCardTypeEnum.DEBIT_CARD ,16, "621014") ,
	/*信用卡*/
	BIN_SRB_002(75002 ,BankTypeEnum.bank_srb , BankCardTypeEnum.CREDIT_CARD,16, "628223") ,
	/**
	 * BIN_SRB_003 is DEBIT_CARD after the credit heading, at 16 digits like the rest of the group.
	 * bank_srb is a different constant from the bank_srcb used by the BIN_SRCB group, so
	 * getBankTypeEnum returns different values for the two groups.
	 */
	BIN_SRB_003(75003 ,BankTypeEnum.bank_srb , BankCardTypeEnum.DEBIT_CARD,16, "621416") ,

	//深圳农村商业银行 szrb
	/*借记卡*/                
	BIN_SZRB_001(76001 ,BankTypeEnum.bank_szrb , BankCardTypeEnum.DEBIT_CARD ,16, "622129") ,
	/**
	 * 622129 and 622128 are listed in descending order, and all four entries of the group record
	 * 16 digits.
	 */
	BIN_SZRB_002(76002 ,BankTypeEnum.bank_szrb , BankCardTypeEnum.DEBIT_CARD ,16, "622128") ,
	BIN_SZRB_003(76003 ,BankTypeEnum.bank_szrb , BankCardTypeEnum.DEBIT_CARD ,16, "623035") ,
                                                                                                    
	/*信用卡*/               
	BIN_SZRB_004(76004 ,BankTypeEnum.bank_szrb , BankCardTypeEnum.CREDIT_CARD,16, "625169") ,

	//上海浦东发展银行
	/*借记卡*/                
	BIN_BOSZ_001(77001 ,BankTypeEnum.bank_bosz , BankCardTypeEnum.DEBIT_CARD ,19, "603506") ,
	/**
	 * All four debit prefixes record 19 digits, and the single credit prefix, 625166, records 16.
	 */
	BIN_BOSZ_002(77002 ,BankTypeEnum.bank_bosz , BankCardTypeEnum.DEBIT_CARD ,19, "622855") ,
	BIN_BOSZ_003(77003 ,BankTypeEnum.bank_bosz , BankCardTypeEnum.DEBIT_CARD ,19, "621461") ,
                                                                                                    
	BIN_BOSZ_004(77004 ,BankTypeEnum.bank_bosz , BankCardTypeEnum.DEBIT_CARD ,19, "623521") ,
	/*信用卡*/                
	BIN_BOSZ_005(77005 ,BankTypeEnum.bank_bosz , BankCardTypeEnum.CREDIT_CARD,16, "625166") ,

	//潍坊市商业银行
	/*借记卡*/                
	BIN_WFCB_001(78001 ,BankTypeEnum.bank_wfcb , BankCardTypeEnum.DEBIT_CARD ,16, "622391") ,
	/**
	 * 940072 records 16 digits, like 622391 just above.
	 */
	BIN_WFCB_002(78002 ,BankTypeEnum.bank_wfcb , BankCardTypeEnum.DEBIT_CARD ,16, "940072") ,
	/*信用卡*/                
	BIN_WFCB_003(78003 ,BankTypeEnum.bank_wfcb , BankCardTypeEnum.CREDIT_CARD,16, "628391") ,

	//温州瑞丰农村商业银行
	BIN_WJRCB_001(79001 ,BankTypeEnum.bank_wjrcb , BankCardTypeEnum.CREDIT_CARD,16, "622648") ,
	/**
	 * Two CREDIT_CARD constants open the group without a heading, and the two debit constants
	 * close it, all at 16 digits.
	 */
	BIN_WJRCB_002(79002 ,BankTypeEnum.bank_wjrcb , BankCardTypeEnum.CREDIT_CARD,16, "628248") ,
	BIN_WJRCB_003(79003 ,BankTypeEnum.bank_wjrcb , BankCardTypeEnum.DEBIT_CARD,16, "622488") ,
                                                                                                    
	BIN_WJRCB_004(79004 ,BankTypeEnum.bank_wjrcb , BankCardTypeEnum.DEBIT_CARD,16, "623110") ,

	//长春银行
	/*借记卡*/                
	BIN_CBZZ_001(80001 ,BankTypeEnum.bank_cbzz , BankCardTypeEnum.DEBIT_CARD ,19, "622421") ,
	/**
	 * 96828 is a five-digit prefix recorded for a 16-digit DEBIT_CARD. Together with 9896 and 888
	 * elsewhere, it shows that prefixes shorter than six digits occur.
	 */
	BIN_CBZZ_002(80002 ,BankTypeEnum.bank_cbzz , BankCardTypeEnum.DEBIT_CARD ,16, "96828") ,
	/**
	 * 940056 records 17 digits, and 622421 above records 19. BIN_ZYCCB_012 later stores 6224217,
	 * which begins with 622421, also at 19, so a number starting 6224217 fits both BIN_CBZZ_001
	 * and that constant.
	 */
	BIN_CBZZ_003(80003 ,BankTypeEnum.bank_cbzz , BankCardTypeEnum.DEBIT_CARD ,17, "940056") ,
																								   
	BIN_CBZZ_004(80004 ,BankTypeEnum.bank_cbzz , BankCardTypeEnum.DEBIT_CARD ,19, "623531") ,
	/*信用卡*/                
	BIN_CBZZ_005(80005 ,BankTypeEnum.bank_cbzz , BankCardTypeEnum.CREDIT_CARD,16, "625163") ,
																								   
	//吴江农村商业银行bankofas
	/*借记卡*/                
	BIN_BANKOFAS_001(81001 ,BankTypeEnum.bank_bankofas, BankCardTypeEnum.DEBIT_CARD ,16, "940002") ,
	/**
	 * Three debit prefixes at 16 digits and no credit entries carry bank type bank_bankofas.
	 */
	BIN_BANKOFAS_002(81002 ,BankTypeEnum.bank_bankofas, BankCardTypeEnum.DEBIT_CARD ,16, "622413") ,
	BIN_BANKOFAS_003(81003 ,BankTypeEnum.bank_bankofas, BankCardTypeEnum.DEBIT_CARD ,16, "623188") ,
																								   
	//成都银行
	/*借记卡*/                
	BIN_CDB_001(82001 ,BankTypeEnum.bank_cdb, BankCardTypeEnum.DEBIT_CARD ,19, "622936") ,
	/*信用卡*/                
	BIN_CDB_002(82002 ,BankTypeEnum.bank_cdb, BankCardTypeEnum.CREDIT_CARD,16, "628229") ,
																								   
	/**
	 * 623060 records 19 digits, and 62326515 on the next line is one of the eight-digit entries
	 * starting 623265.
	 */
	BIN_CDB_003(82003 ,BankTypeEnum.bank_cdb, BankCardTypeEnum.DEBIT_CARD ,19, "623060") ,
	BIN_CDB_004(82004 ,BankTypeEnum.bank_cdb, BankCardTypeEnum.DEBIT_CARD ,19, "62326515") ,

	//德州银行
	/*借记卡*/                
	BIN_DZBCHINA_001(83001 ,BankTypeEnum.bank_dzbchina , BankCardTypeEnum.DEBIT_CARD ,19, "622937") ,
	/**
	 * BIN_DZBCHINA_002 is CREDIT_CARD though it sits under the debit heading, between two 19-digit
	 * debit constants.
	 */
	BIN_DZBCHINA_002(83002 ,BankTypeEnum.bank_dzbchina , BankCardTypeEnum.CREDIT_CARD,16, "628397") ,
	BIN_DZBCHINA_003(83003 ,BankTypeEnum.bank_dzbchina , BankCardTypeEnum.DEBIT_CARD ,19, "623101") ,

	//东营市城市商业银行
	/*借记卡*/                
	BIN_DYCB_001(84001 ,BankTypeEnum.bank_dycb , BankCardTypeEnum.DEBIT_CARD ,16, "621004") ,
	/*信用卡*/                
	BIN_DYCB_002(84002 ,BankTypeEnum.bank_dycb , BankCardTypeEnum.CREDIT_CARD,16, "628217") ,
	/**
	 * 623130 records 18 digits, where the other debit prefix, 621004, records 16. bank_dycb is a
	 * different constant from the bank_dycc used by the BIN_DYCC group above.
	 */
	BIN_DYCB_003(84003 ,BankTypeEnum.bank_dycb , BankCardTypeEnum.DEBIT_CARD ,18, "623130") ,

	//鄂尔多斯银行ordosb
	BIN_ORDOSB_001(85001 ,BankTypeEnum.bank_ordosb , BankCardTypeEnum.CREDIT_CARD,16, "628253") ,
	/**
	 * BIN_ORDOSB_001 and _004 are CREDIT_CARD at 16 digits and bracket two 19-digit debit
	 * prefixes.
	 */
	BIN_ORDOSB_002(85002 ,BankTypeEnum.bank_ordosb , BankCardTypeEnum.DEBIT_CARD,19, "622978") ,
	BIN_ORDOSB_003(85003 ,BankTypeEnum.bank_ordosb , BankCardTypeEnum.DEBIT_CARD,19, "623093") ,
	                                                                                               
	BIN_ORDOSB_004(85004 ,BankTypeEnum.bank_ordosb , BankCardTypeEnum.CREDIT_CARD,16, "628378") ,

	//包头商业银行
	BIN_BOBBG_001(86001 ,BankTypeEnum.bank_bobbg , BankCardTypeEnum.CREDIT_CARD,16, "628227") ,
	/**
	 * 623001 and 622335 record 16 digits, the same as the credit entry BIN_BOBBG_001.
	 */
	BIN_BOBBG_002(86002 ,BankTypeEnum.bank_bobbg , BankCardTypeEnum.DEBIT_CARD,16, "623001") ,
	BIN_BOBBG_003(86003 ,BankTypeEnum.bank_bobbg , BankCardTypeEnum.DEBIT_CARD,16, "622335") ,

	//亿商银行
	/*借记卡*/                
	BIN_EBCL_001(87001 ,BankTypeEnum.bank_ebcl , BankCardTypeEnum.DEBIT_CARD ,17, "622384") ,
	BIN_EBCL_002(87002 ,BankTypeEnum.bank_ebcl , BankCardTypeEnum.DEBIT_CARD ,17, "940034") ,
	/**
	 * BIN_EBCL_003 records 19 digits, while _001 and _002 record 17.
	 */
	BIN_EBCL_003(87003 ,BankTypeEnum.bank_ebcl , BankCardTypeEnum.DEBIT_CARD ,19, "623078") ,

	//长虹路支行
	/*借记卡*/                
	BIN_BOHLD_001(88001 ,BankTypeEnum.bank_bohld , BankCardTypeEnum.DEBIT_CARD ,16, "940054") ,
	/**
	 * All three debit prefixes of bank_bohld record 16 digits.
	 */
	BIN_BOHLD_002(88002 ,BankTypeEnum.bank_bohld , BankCardTypeEnum.DEBIT_CARD ,16, "622398") ,
	BIN_BOHLD_003(88003 ,BankTypeEnum.bank_bohld , BankCardTypeEnum.DEBIT_CARD ,16, "623598") ,
                                                                                               
	//汉州zhejian
	/*借记卡*/                
	BIN_HZCCB_001(89001 ,BankTypeEnum.bank_hzccb, BankCardTypeEnum.DEBIT_CARD ,19, "622301") ,
	/*信用卡*/
	BIN_HZCCB_002(89002 ,BankTypeEnum.bank_hzccb, BankCardTypeEnum.CREDIT_CARD,16, "628306") ,
    /**
     * BIN_HZCCB_003 returns to DEBIT_CARD at 19 digits after the single 16-digit credit entry.
     */
    BIN_HZCCB_003(89003 ,BankTypeEnum.bank_hzccb, BankCardTypeEnum.DEBIT_CARD ,19, "623171") ,

	//云南红塔银行
	/*借记卡*/                
	BIN_YRRCB_001(90001 ,BankTypeEnum.bank_yrrcb , BankCardTypeEnum.DEBIT_CARD ,19, "622947") ,
	/**
	 * This bank type has only DEBIT_CARD entries, all at 19 digits.
	 */
	BIN_YRRCB_002(90002 ,BankTypeEnum.bank_yrrcb , BankCardTypeEnum.DEBIT_CARD ,19, "621561") ,
	BIN_YRRCB_003(90003 ,BankTypeEnum.bank_yrrcb , BankCardTypeEnum.DEBIT_CARD ,19, "623095") ,
                                                                                                    

	//龙江银行
	/*借记卡*/
	BIN_KLB_001(91001 ,BankTypeEnum.bank_hlb, BankCardTypeEnum.DEBIT_CARD ,19, "621029") ,
	/**
	 * Constants named BIN_KLB carry bank type bank_hlb. Constant names and bank type names need
	 * not agree; getBankTypeEnum returns bank_hlb for all three.
	 */
	BIN_KLB_002(91002 ,BankTypeEnum.bank_hlb, BankCardTypeEnum.DEBIT_CARD ,19, "621766") ,
                                                                                               
	BIN_KLB_003(91003 ,BankTypeEnum.bank_hlb, BankCardTypeEnum.DEBIT_CARD ,19, "623139") ,

	//开绥睿丰村镇银行 ksrb
	/*借记卡*/
	BIN_KSRB_001(92001 ,BankTypeEnum.bank_ksrb , BankCardTypeEnum.DEBIT_CARD ,19, "940029") ,
	/**
	 * 940029 records 19 digits, like the two prefixes starting 6 that follow it.
	 */
	BIN_KSRB_002(92002 ,BankTypeEnum.bank_ksrb , BankCardTypeEnum.DEBIT_CARD ,19, "622443") ,
	BIN_KSRB_003(92003 ,BankTypeEnum.bank_ksrb , BankCardTypeEnum.DEBIT_CARD ,19, "623132") ,

	//洛阳洛银村镇银行 boly
	/*借记卡*/
	BIN_BOLY_001(93001 ,BankTypeEnum.bank_boly , BankCardTypeEnum.DEBIT_CARD ,17, "940041") ,
	/**
	 * 940041 and 622420 record 17 digits, and 623118 records 19.
	 */
	BIN_BOLY_002(93002 ,BankTypeEnum.bank_boly , BankCardTypeEnum.DEBIT_CARD ,17, "622420") ,
	BIN_BOLY_003(93003 ,BankTypeEnum.bank_boly , BankCardTypeEnum.DEBIT_CARD ,19, "623118") ,
                                                                                               
	//张家口市商业银行
	/*借记卡*/
	BIN_ZYCCB_001(94001 ,BankTypeEnum.bank_zyccb , BankCardTypeEnum.DEBIT_CARD ,19, "621075") ,
	/**
	 * This group holds twenty constants, 94001 to 94020, the largest block up to this point. Four
	 * CREDIT_CARD entries sit between the first two debit constants and the remaining ones.
	 */
	BIN_ZYCCB_002(94002 ,BankTypeEnum.bank_zyccb , BankCardTypeEnum.DEBIT_CARD ,19, "623037") ,
	BIN_ZYCCB_003(94003 ,BankTypeEnum.bank_zyccb , BankCardTypeEnum.CREDIT_CARD,16, "628303") ,
                                                                                               
	BIN_ZYCCB_004(94004 ,BankTypeEnum.bank_zyccb , BankCardTypeEnum.CREDIT_CARD,16, "628331") ,
	BIN_ZYCCB_005(94005 ,BankTypeEnum.bank_zyccb , BankCardTypeEnum.CREDIT_CARD,16, "628315") ,
	BIN_ZYCCB_006(94006 ,BankTypeEnum.bank_zyccb , BankCardTypeEnum.CREDIT_CARD,16, "628389") ,
	/*借记卡*/
	BIN_ZYCCB_007(94007 ,BankTypeEnum.bank_zyccb , BankCardTypeEnum.DEBIT_CARD,19, "623138") ,
	BIN_ZYCCB_008(94008 ,BankTypeEnum.bank_zyccb , BankCardTypeEnum.DEBIT_CARD,19, "621035") ,
	BIN_ZYCCB_009(94009 ,BankTypeEnum.bank_zyccb , BankCardTypeEnum.DEBIT_CARD,19, "621221") ,
	/**
	 * BIN_ZYCCB_010, _017 and _020 record 16 digits and BIN_ZYCCB_015 records 18. The other debit
	 * entries of the group record 19.
	 */
	BIN_ZYCCB_010(94010 ,BankTypeEnum.bank_zyccb , BankCardTypeEnum.DEBIT_CARD,16, "623660") ,
	BIN_ZYCCB_011(94011 ,BankTypeEnum.bank_zyccb , BankCardTypeEnum.DEBIT_CARD,19, "621601") ,
	/**
	 * 6224217 is seven digits and begins with 622421, the prefix of BIN_CBZZ_001, and both record
	 * 19. BIN_CBZZ_001 is declared first, so a first-match walk over values() returns bank_cbzz
	 * for such a number and never reaches this constant. A longest-prefix rule returns bank_zyccb
	 * instead.
	 */
	BIN_ZYCCB_012(94012 ,BankTypeEnum.bank_zyccb , BankCardTypeEnum.DEBIT_CARD,19, "6224217") ,
	BIN_ZYCCB_013(94013 ,BankTypeEnum.bank_zyccb , BankCardTypeEnum.DEBIT_CARD,19, "621271") ,
	BIN_ZYCCB_014(94014 ,BankTypeEnum.bank_zyccb , BankCardTypeEnum.DEBIT_CARD,19, "621327") ,
	BIN_ZYCCB_015(94015 ,BankTypeEnum.bank_zyccb , BankCardTypeEnum.DEBIT_CARD,18, "621235") ,
	BIN_ZYCCB_016(94016 ,BankTypeEnum.bank_zyccb , BankCardTypeEnum.DEBIT_CARD,19, "621753") ,
	BIN_ZYCCB_017(94017 ,BankTypeEnum.bank_zyccb , BankCardTypeEnum.DEBIT_CARD,16, "622441") ,
	BIN_ZYCCB_018(94018 ,BankTypeEnum.bank_zyccb , BankCardTypeEnum.DEBIT_CARD,19, "622979") ,
	BIN_ZYCCB_019(94019 ,BankTypeEnum.bank_zyccb , BankCardTypeEnum.DEBIT_CARD,19, "623160") ,
	BIN_ZYCCB_020(94020 ,BankTypeEnum.bank_zyccb , BankCardTypeEnum.DEBIT_CARD,16, "623505") ,
                                                                                               
	//内蒙古银行boimc
	/*借记卡*/
	BIN_BOIMC_001(95001 ,BankTypeEnum.bank_boimc, BankCardTypeEnum.DEBIT_CARD,19, "622147") ,
	/*信用卡*/
	BIN_BOIMC_002(95002 ,BankTypeEnum.bank_boimc, BankCardTypeEnum.CREDIT_CARD,16, "628252") ,
	/**
	 * BIN_BOIMC_002 is the only credit prefix of this group. BIN_BOIMC_005 below stores 62326525,
	 * another eight-digit entry starting 623265, at 19 digits.
	 */
	BIN_BOIMC_003(95003 ,BankTypeEnum.bank_boimc, BankCardTypeEnum.DEBIT_CARD,19, "621633") ,
	BIN_BOIMC_004(95004 ,BankTypeEnum.bank_boimc, BankCardTypeEnum.DEBIT_CARD,19, "623057") ,
	BIN_BOIMC_005(95005 ,BankTypeEnum.bank_boimc, BankCardTypeEnum.DEBIT_CARD,19, "62326525") ,

	//浙商银行zccb
	/*借记卡*/
	BIN_ZCCB_001(96001 ,BankTypeEnum.bank_zccb , BankCardTypeEnum.DEBIT_CARD ,17, "940057") ,
	/**
	 * Debit prefixes 940057 and 622311 record 17 digits, and 623119 records 19.
	 */
	BIN_ZCCB_002(96002 ,BankTypeEnum.bank_zccb , BankCardTypeEnum.DEBIT_CARD ,17, "622311") ,
	BIN_ZCCB_003(96003 ,BankTypeEnum.bank_zccb , BankCardTypeEnum.DEBIT_CARD ,19, "623119") ,
	BIN_ZCCB_004(96004 ,BankTypeEnum.bank_zccb , BankCardTypeEnum.CREDIT_CARD,16, "628311") ,

	//江西银行
	/*借记卡*/
	BIN_BORZ_001(97001 ,BankTypeEnum.bank_borz , BankCardTypeEnum.DEBIT_CARD ,19, "622857") ,
	/**
	 * 940065 sits between two debit prefixes starting 6, at the same 19-digit length.
	 */
	BIN_BORZ_002(97002 ,BankTypeEnum.bank_borz , BankCardTypeEnum.DEBIT_CARD ,19, "940065") ,
	BIN_BORZ_003(97003 ,BankTypeEnum.bank_borz , BankCardTypeEnum.DEBIT_CARD ,19, "623077") ,
	BIN_BORZ_004(97004 ,BankTypeEnum.bank_borz , BankCardTypeEnum.CREDIT_CARD,16, "628257") ,

	//台州银行
	/*借记卡*/
	BIN_TACCB_001(98001 ,BankTypeEnum.bank_taccb , BankCardTypeEnum.DEBIT_CARD ,19, "622972") ,
	/**
	 * 622972 and 623196 record 19 digits, and 628284 is the group's 16-digit credit prefix.
	 */
	BIN_TACCB_002(98002 ,BankTypeEnum.bank_taccb , BankCardTypeEnum.DEBIT_CARD ,19, "623196") ,
	BIN_TACCB_003(98003 ,BankTypeEnum.bank_taccb , BankCardTypeEnum.CREDIT_CARD,16, "628284") ,

	//微海银行
	/*借记卡*/
	BIN_WHCCB_001(99001 ,BankTypeEnum.bank_whccb , BankCardTypeEnum.DEBIT_CARD ,16, "622411") ,
	/**
	 * BIN_WHCCB_002 is CREDIT_CARD although it sits under the debit heading.
	 */
	BIN_WHCCB_002(99002 ,BankTypeEnum.bank_whccb , BankCardTypeEnum.CREDIT_CARD,16, "628234") ,
	BIN_WHCCB_003(99003 ,BankTypeEnum.bank_whccb , BankCardTypeEnum.DEBIT_CARD,19, "623102") ,

	//腾冲申通银行
	/*借记卡*/
	BIN_XTBK_001(100001 ,BankTypeEnum.bank_xtbx , BankCardTypeEnum.DEBIT_CARD,19, "621238") ,
	/**
	 * Constants named BIN_XTBK use bank type bank_xtbx. Values start at 100001, the first
	 * six-digit values in the file, so values are not limited to five digits.
	 */
	BIN_XTBK_002(100002 ,BankTypeEnum.bank_xtbx , BankCardTypeEnum.DEBIT_CARD ,19, "620528") ,
	/*信用卡*/
	BIN_XTBK_003(100003 ,BankTypeEnum.bank_xtbx , BankCardTypeEnum.CREDIT_CARD,16, "628325") ,

	//昆明农商银行 ynrcc
	/*信用卡*/
	BIN_YNRCC_001(101001 ,BankTypeEnum.bank_ynrcc, BankCardTypeEnum.CREDIT_CARD,16, "622469") ,
	/**
	 * BIN_YNRCC_001 and _002 carry 101001 and 101002, but _003 to _007 carry 223003 to 223007,
	 * outside the 101000 block. BIN_JIYOU_001 to _003 further down carry 223001 to 223003, so
	 * value 223003 belongs to both BIN_YNRCC_003 and BIN_JIYOU_003.
	 */
	BIN_YNRCC_002(101002 ,BankTypeEnum.bank_ynrcc, BankCardTypeEnum.CREDIT_CARD,16, "628307") ,
	BIN_YNRCC_003(223003 ,BankTypeEnum.bank_ynrcc, BankCardTypeEnum.DEBIT_CARD,19, "621017") ,
	/**
	 * 018572 starts with a zero. It is kept as a String, so the leading zero survives; an int
	 * field would hold 18572 and lose the first digit.
	 */
	BIN_YNRCC_004(223004 ,BankTypeEnum.bank_ynrcc, BankCardTypeEnum.DEBIT_CARD,18, "018572") ,
	BIN_YNRCC_005(223005 ,BankTypeEnum.bank_ynrcc, BankCardTypeEnum.DEBIT_CARD ,16, "622369") ,
	BIN_YNRCC_006(223006 ,BankTypeEnum.bank_ynrcc, BankCardTypeEnum.DEBIT_CARD,18, "940042") ,
	BIN_YNRCC_007(223007 ,BankTypeEnum.bank_ynrcc, BankCardTypeEnum.DEBIT_CARD,19, "623190") ,
                                                                                               
	//重庆三峡银行
	/*借记卡*/
	BIN_ZJRB_001(102001 ,BankTypeEnum.bank_zjrb , BankCardTypeEnum.DEBIT_CARD ,17, "622332") ,
	/**
	 * All three debit prefixes record 17 digits.
	 */
	BIN_ZJRB_002(102002 ,BankTypeEnum.bank_zjrb , BankCardTypeEnum.DEBIT_CARD ,17, "940063") ,
	BIN_ZJRB_003(102003 ,BankTypeEnum.bank_zjrb , BankCardTypeEnum.DEBIT_CARD ,17, "623123") ,

	//紫金农商银行
	/*借记卡*/
	BIN_ZJKCCB_001(103001 ,BankTypeEnum.bank_zjkccb , BankCardTypeEnum.DEBIT_CARD ,19, "622982") ,
	/**
	 * The debit prefixes record 19 digits and the credit prefix 628365 records 16.
	 */
	BIN_ZJKCCB_002(103002 ,BankTypeEnum.bank_zjkccb , BankCardTypeEnum.DEBIT_CARD ,19, "621413") ,
	/*信用卡*/
	BIN_ZJKCCB_003(103003 ,BankTypeEnum.bank_zjkccb , BankCardTypeEnum.CREDIT_CARD,16, "628365") ,

	//常州城市商业银行
	/*借记卡*/
	BIN_CZCB_001(104001 ,BankTypeEnum.bank_czcb , BankCardTypeEnum.DEBIT_CARD ,16, "621028") ,
	/*信用卡*/
	BIN_CZCB_002(104002 ,BankTypeEnum.bank_czcb , BankCardTypeEnum.CREDIT_CARD,16, "628250") ,
	/**
	 * 623083 records 19 digits, while 621028 records 16.
	 */
	BIN_CZCB_003(104003 ,BankTypeEnum.bank_czcb , BankCardTypeEnum.DEBIT_CARD,19, "623083") ,

	//阜新银行
	/*借记卡*/
	BIN_FUXINBANK_001(105001 ,BankTypeEnum.bank_fuxinbank , BankCardTypeEnum.DEBIT_CARD ,18, "622126") ,
	/**
	 * Both debit prefixes record 18 digits.
	 */
	BIN_FUXINBANK_002(105002 ,BankTypeEnum.bank_fuxinbank , BankCardTypeEnum.DEBIT_CARD ,18, "623166") ,
	/*信用卡*/
	BIN_FUXINBANK_003(105003 ,BankTypeEnum.bank_fuxinbank , BankCardTypeEnum.CREDIT_CARD,16, "628353") ,

	//锦州银行
	BIN_KMCB_001(106001 ,BankTypeEnum.bank_kmcb , BankCardTypeEnum.CREDIT_CARD,16, "628231") ,
	/**
	 * 621415 records 19 digits and 990871 records 18, both DEBIT_CARD, after the CREDIT_CARD
	 * BIN_KMCB_001.
	 */
	BIN_KMCB_002(106002 ,BankTypeEnum.bank_kmcb , BankCardTypeEnum.DEBIT_CARD ,19, "621415") ,
	BIN_KMCB_003(106003 ,BankTypeEnum.bank_kmcb , BankCardTypeEnum.DEBIT_CARD ,18, "990871") ,

	//桂林银行gxnxs
	/*借记卡*/
	BIN_GXNX_001(107001 ,BankTypeEnum.bank_gxnxX , BankCardTypeEnum.DEBIT_CARD ,19, "622992") ,
	/**
	 * Constants named BIN_GXNX use bank type bank_gxnxX, written exactly so. A reference to any
	 * other spelling would not compile.
	 */
	BIN_GXNX_002(107002 ,BankTypeEnum.bank_gxnxX , BankCardTypeEnum.DEBIT_CARD ,19, "623133") ,
	/*信用卡*/
	BIN_GXNX_003(107003 ,BankTypeEnum.bank_gxnxX , BankCardTypeEnum.CREDIT_CARD,16, "628330") ,
	BIN_GXNX_004(107004 ,BankTypeEnum.bank_gxnxX , BankCardTypeEnum.CREDIT_CARD,16, "625121") ,

	//徽商银行hsbank
	/*借记卡*/
	BIN_HDCB_001(108001 ,BankTypeEnum.bank_hdcb , BankCardTypeEnum.DEBIT_CARD ,18, "622960") ,
	/**
	 * All three debit prefixes record 18 digits, and the credit prefix 628377 records 16.
	 */
	BIN_HDCB_002(108002 ,BankTypeEnum.bank_hdcb , BankCardTypeEnum.DEBIT_CARD ,18, "623523") ,
	BIN_HDCB_003(108003 ,BankTypeEnum.bank_hdcb , BankCardTypeEnum.DEBIT_CARD ,18, "623653") ,
	/*信用卡*/
	BIN_HDCB_004(108004 ,BankTypeEnum.bank_hdcb , BankCardTypeEnum.CREDIT_CARD,16, "628377") ,

	//济宁银行
	/*借记卡*/
	BIN_JNBANK_001(109001 ,BankTypeEnum.bank_jnbank , BankCardTypeEnum.DEBIT_CARD ,19, "621200") ,
	/**
	 * Both debit prefixes of bank_jnbank record 19 digits.
	 */
	BIN_JNBANK_002(109002 ,BankTypeEnum.bank_jnbank , BankCardTypeEnum.DEBIT_CARD ,19, "623116") ,

	//江苏长江商业银行jccb
	/*借记卡*/
	BIN_JCCB_001(110001 ,BankTypeEnum.bank_jccb , BankCardTypeEnum.DEBIT_CARD ,19, "622532") ,
	BIN_JCCB_002(110002 ,BankTypeEnum.bank_jccb , BankCardTypeEnum.DEBIT_CARD ,19, "623197") ,

	//吉林金剑lsb
	BIN_LSB_001(111001 ,BankTypeEnum.bank_lsb , BankCardTypeEnum.CREDIT_CARD,16, "628359") ,
	/**
	 * BIN_LSB_001 is CREDIT_CARD and BIN_LSB_002 is DEBIT_CARD under bank type bank_lsb, a
	 * different constant from bank_lsbank and bank_lsccb used later.
	 */
	BIN_LSB_002(111002 ,BankTypeEnum.bank_lsb , BankCardTypeEnum.DEBIT_CARD ,19, "623007") ,

	//绵阳市商业银行mianyangccb
	/*借记卡*/
	BIN_MIANYANGCCB_001(112001 ,BankTypeEnum.bank_mianyangccb , BankCardTypeEnum.DEBIT_CARD ,19, "622367") ,
                                                                                                    
	//攀枝花市商业银行pzhccb
	/*借记卡*/
	BIN_PZHCCB_001(113001 ,BankTypeEnum.bank_pzhccb , BankCardTypeEnum.DEBIT_CARD ,19, "622342") ,
	/**
	 * Both debit prefixes of bank_pzhccb record 19 digits.
	 */
	BIN_PZHCCB_002(113002 ,BankTypeEnum.bank_pzhccb , BankCardTypeEnum.DEBIT_CARD ,19, "623048") ,

	//盛京银行shbc
	/*借记卡*/
	BIN_SHBC_001(114001 ,BankTypeEnum.bank_shbc , BankCardTypeEnum.DEBIT_CARD ,19, "621072") ,
	BIN_SHBC_002(114002 ,BankTypeEnum.bank_shbc , BankCardTypeEnum.DEBIT_CARD ,19, "623630") ,

	//烟台银行ytcb
	/*借记卡*/
	BIN_YTCB_001(115001 ,BankTypeEnum.bank_ytcb , BankCardTypeEnum.DEBIT_CARD ,16, "622886") ,
	/**
	 * 622886 records 16 digits, and 623533 records 19.
	 */
	BIN_YTCB_002(115002 ,BankTypeEnum.bank_ytcb , BankCardTypeEnum.DEBIT_CARD ,19, "623533") ,

	//沅水银行
	/*借记卡*/
	BIN_YKCB_001(116001 ,BankTypeEnum.bank_ykcb , BankCardTypeEnum.DEBIT_CARD ,17, "622400") ,
	/**
	 * 622400 records 17 digits and 623177 records 19, followed by one 16-digit credit prefix.
	 */
	BIN_YKCB_002(116002 ,BankTypeEnum.bank_ykcb , BankCardTypeEnum.DEBIT_CARD ,19, "623177") ,
	BIN_YKCB_003(116003 ,BankTypeEnum.bank_ykcb , BankCardTypeEnum.CREDIT_CARD,16, "628264") ,

	//广东农信银行gdrcc
	/*借记卡*/
	BIN_GDRCC_001(117001 ,BankTypeEnum.bank_gdrcc, BankCardTypeEnum.DEBIT_CARD ,19, "622477") ,
	/**
	 * Seven debit prefixes, all at 19 digits, and no credit entries for bank_gdrcc.
	 */
	BIN_GDRCC_002(117002 ,BankTypeEnum.bank_gdrcc, BankCardTypeEnum.DEBIT_CARD ,19, "622362") ,
	BIN_GDRCC_003(117003 ,BankTypeEnum.bank_gdrcc, BankCardTypeEnum.DEBIT_CARD ,19, "621518") ,
	BIN_GDRCC_004(117004 ,BankTypeEnum.bank_gdrcc, BankCardTypeEnum.DEBIT_CARD ,19, "621018") ,
	BIN_GDRCC_005(117005 ,BankTypeEnum.bank_gdrcc, BankCardTypeEnum.DEBIT_CARD ,19, "621728") ,
	BIN_GDRCC_006(117006 ,BankTypeEnum.bank_gdrcc, BankCardTypeEnum.DEBIT_CARD ,19, "622470") ,
	BIN_GDRCC_007(117007 ,BankTypeEnum.bank_gdrcc, BankCardTypeEnum.DEBIT_CARD ,19, "622343") ,

	//齐商银行
	BIN_QLB_001(118001 ,BankTypeEnum.bank_qlb , BankCardTypeEnum.CREDIT_CARD,16, "628379") ,
	/**
	 * 940008 records 19 digits here, while 940012 in BIN_JLCB_002 records 16. Prefixes with the
	 * same leading digits carry no shared length.
	 */
	BIN_QLB_002(118002 ,BankTypeEnum.bank_qlb , BankCardTypeEnum.DEBIT_CARD ,19, "940008") ,
	BIN_QLB_003(118003 ,BankTypeEnum.bank_qlb , BankCardTypeEnum.DEBIT_CARD ,19, "622379") ,

	//临商银行
	/*借记卡*/
	BIN_LINSHANG_001(119001 ,BankTypeEnum.bank_linshang , BankCardTypeEnum.DEBIT_CARD ,19, "622359") ,
                                                                                             
	/**
	 * 940066 records 19 digits, like 622359 above.
	 */
	BIN_LINSHANG_002(119002 ,BankTypeEnum.bank_linshang , BankCardTypeEnum.DEBIT_CARD ,19, "940066") ,

	//中国市银行citib      
	/*借记卡*/
	BIN_CITIB_001(120001 ,BankTypeEnum.bank_citib , BankCardTypeEnum.DEBIT_CARD ,16, "621062") ,
	/**
	 * Two debit and six credit prefixes, all at 16 digits, so length does not separate the two
	 * kinds for bank_citib.
	 */
	BIN_CITIB_002(120002 ,BankTypeEnum.bank_citib , BankCardTypeEnum.DEBIT_CARD ,16, "621063") ,
                                                                                              
	BIN_CITIB_003(120003 ,BankTypeEnum.bank_citib , BankCardTypeEnum.CREDIT_CARD,16, "625076") ,
	BIN_CITIB_004(120004 ,BankTypeEnum.bank_citib , BankCardTypeEnum.CREDIT_CARD,16, "625077") ,
	BIN_CITIB_005(120005 ,BankTypeEnum.bank_citib , BankCardTypeEnum.CREDIT_CARD,16, "625074") ,
	BIN_CITIB_006(120006 ,BankTypeEnum.bank_citib , BankCardTypeEnum.CREDIT_CARD,16, "625075") ,
	BIN_CITIB_007(120007 ,BankTypeEnum.bank_citib , BankCardTypeEnum.CREDIT_CARD,16, "622371") ,
	BIN_CITIB_008(120008 ,BankTypeEnum.bank_citib , BankCardTypeEnum.CREDIT_CARD,16, "625091") ,
                                                                                                                                                                                 
	//外资银行
	             //东亚银行
	/*借记卡*/
	BIN_BEAI_001(121001 ,BankTypeEnum.bank_beai , BankCardTypeEnum.DEBIT_CARD ,19, "622933") ,    
	BIN_BEAI_002(121002 ,BankTypeEnum.bank_beai , BankCardTypeEnum.DEBIT_CARD ,19, "622938") ,    
	BIN_BEAI_003(121003 ,BankTypeEnum.bank_beai , BankCardTypeEnum.DEBIT_CARD ,19, "623031") ,    
	                                    
	
	BIN_BEAI_004(121004 ,BankTypeEnum.bank_beai , BankCardTypeEnum.CREDIT_CARD,16, "622372") ,    
	/**
	 * BIN_BEAI_005 records 17 digits, the only debit entry of this group not at 19.
	 */
	BIN_BEAI_005(121005 ,BankTypeEnum.bank_beai , BankCardTypeEnum.DEBIT_CARD ,17, "622365") ,    
	BIN_BEAI_006(121006 ,BankTypeEnum.bank_beai , BankCardTypeEnum.CREDIT_CARD,16, "622471") ,    
	BIN_BEAI_007(121007 ,BankTypeEnum.bank_beai , BankCardTypeEnum.DEBIT_CARD ,19, "622943") ,    
	BIN_BEAI_008(121008 ,BankTypeEnum.bank_beai , BankCardTypeEnum.CREDIT_CARD,16, "622472") ,    
	BIN_BEAI_009(121009 ,BankTypeEnum.bank_beai , BankCardTypeEnum.DEBIT_CARD ,19, "623318") ,    
	BIN_BEAI_010(121010 ,BankTypeEnum.bank_beai , BankCardTypeEnum.DEBIT_CARD ,19, "621411") ,    
	                                                                                             
	/**
	 * 622265 and 622266 are two more credit prefixes after debit ones, so this group interleaves
	 * kinds throughout.
	 */
	BIN_BEAI_011(121011 ,BankTypeEnum.bank_beai , BankCardTypeEnum.CREDIT_CARD,16, "622265") ,    
	BIN_BEAI_012(121012 ,BankTypeEnum.bank_beai , BankCardTypeEnum.CREDIT_CARD,16, "622266") ,
                                                                                            
	BIN_BEAI_013(121013 ,BankTypeEnum.bank_beai , BankCardTypeEnum.CREDIT_CARD,16, "625972") ,    
	BIN_BEAI_014(121014 ,BankTypeEnum.bank_beai , BankCardTypeEnum.CREDIT_CARD,16, "625973") ,    
	         
	

   	            //汇丰银行                                                                                                                                                                                
     /*借记卡*/  
	BIN_HSBC_001(122001 ,BankTypeEnum.bank_hsbc , BankCardTypeEnum.DEBIT_CARD ,16, "622946") ,
                                                                                                   
	/*信用卡*/
													   
	
	BIN_HSBC_002(122002 ,BankTypeEnum.bank_hsbc , BankCardTypeEnum.CREDIT_CARD,16, "622360") ,	
	/**
	 * Five credit prefixes at 16 digits follow the single 16-digit debit prefix 622946.
	 */
	BIN_HSBC_003(122003 ,BankTypeEnum.bank_hsbc , BankCardTypeEnum.CREDIT_CARD,16, "622361") ,	
	BIN_HSBC_004(122004 ,BankTypeEnum.bank_hsbc , BankCardTypeEnum.CREDIT_CARD,16, "625034") ,	
	BIN_HSBC_005(122005 ,BankTypeEnum.bank_hsbc , BankCardTypeEnum.CREDIT_CARD,16, "625096") ,	
	BIN_HSBC_006(122006 ,BankTypeEnum.bank_hsbc , BankCardTypeEnum.CREDIT_CARD,16, "625098") ,	
                                                                                                                                                                         
	/**
	 * 622406 and 621442 record 17 digits, and 622407 and 621443 record 19, alternating.
	 * Numerically adjacent prefixes here expect different lengths.
	 */
	BIN_HSBC_007(122007 ,BankTypeEnum.bank_hsbc , BankCardTypeEnum.DEBIT_CARD,17, "622406") ,  	
	BIN_HSBC_008(122008 ,BankTypeEnum.bank_hsbc , BankCardTypeEnum.DEBIT_CARD,19, "622407") ,  	
	BIN_HSBC_009(122009 ,BankTypeEnum.bank_hsbc , BankCardTypeEnum.DEBIT_CARD,17, "621442") ,  	
	BIN_HSBC_010(122010 ,BankTypeEnum.bank_hsbc , BankCardTypeEnum.DEBIT_CARD,19, "621443") ,  	

                //渣打银行
		/*借记卡*/  
	BIN_SCB_001(123001 ,BankTypeEnum.bank_scb , BankCardTypeEnum.DEBIT_CARD ,16, "622942") ,	
    /**
     * Debit prefixes 622942 and 622994 record 16 digits.
     */
    BIN_SCB_002(123002 ,BankTypeEnum.bank_scb , BankCardTypeEnum.DEBIT_CARD ,16, "622994") ,	
                                                                                                   
	/*信用卡*/
												               
	BIN_SCB_003(123003 ,BankTypeEnum.bank_scb , BankCardTypeEnum.CREDIT_CARD,16, "622583") ,	
	BIN_SCB_004(123004 ,BankTypeEnum.bank_scb , BankCardTypeEnum.CREDIT_CARD,16, "622584") ,	
	/**
	 * BIN_SCB_005 carries value 123004, the same as BIN_SCB_004 above, and each later constant of
	 * the group carries one less than its suffix, from _006 at 123005 to _009 at 123008. getValue
	 * therefore returns 123004 for both a CREDIT_CARD and a DEBIT_CARD constant.
	 */
	BIN_SCB_005(123004 ,BankTypeEnum.bank_scb , BankCardTypeEnum.DEBIT_CARD,16, "622948") ,	
    BIN_SCB_006(123005 ,BankTypeEnum.bank_scb , BankCardTypeEnum.DEBIT_CARD,16, "621740") ,	
                                                                                                 
	BIN_SCB_007(123006 ,BankTypeEnum.bank_scb , BankCardTypeEnum.CREDIT_CARD,16, "622482") ,	  
	BIN_SCB_008(123007 ,BankTypeEnum.bank_scb , BankCardTypeEnum.CREDIT_CARD,16, "622483") ,	  
	BIN_SCB_009(123008 ,BankTypeEnum.bank_scb , BankCardTypeEnum.CREDIT_CARD,16, "622484") ,	  


	              //星展银行                                                 
		/*借记卡*/                                                           
	BIN_DBS_001(124001 ,BankTypeEnum.bank_dbs , BankCardTypeEnum.DEBIT_CARD ,19, "621016") ,	
	/**
	 * 621016 and 621015 record 19 digits and are listed in descending order.
	 */
	BIN_DBS_002(124002 ,BankTypeEnum.bank_dbs , BankCardTypeEnum.DEBIT_CARD ,19, "621015") ,	
	BIN_DBS_003(124003 ,BankTypeEnum.bank_dbs , BankCardTypeEnum.DEBIT_CARD,19, "623187") ,	
	/**
	 * BIN_DBS_004 stores 622487 at 16 digits and BIN_DBS_005 stores the same prefix at 17. The
	 * same holds for 622490 (_006, _007) and 622492 (_009, _010). Here the prefix alone does not
	 * pick a constant: a 16-digit number starting 622487 fits only _004 and a 17-digit one only
	 * _005, so the length must be compared as well.
	 */
	BIN_DBS_004(124004 ,BankTypeEnum.bank_dbs , BankCardTypeEnum.DEBIT_CARD,16, "622487") ,	
                                                                                                 
	BIN_DBS_005(124005 ,BankTypeEnum.bank_dbs , BankCardTypeEnum.DEBIT_CARD,17, "622487") ,	    
	BIN_DBS_006(124006 ,BankTypeEnum.bank_dbs , BankCardTypeEnum.DEBIT_CARD,16, "622490") ,	
	BIN_DBS_007(124007 ,BankTypeEnum.bank_dbs , BankCardTypeEnum.DEBIT_CARD,17, "622490") ,	    
	BIN_DBS_008(124008 ,BankTypeEnum.bank_dbs , BankCardTypeEnum.DEBIT_CARD,16, "622491") ,	
	BIN_DBS_009(124009 ,BankTypeEnum.bank_dbs , BankCardTypeEnum.DEBIT_CARD,16, "622492") ,	
	BIN_DBS_010(124010 ,BankTypeEnum.bank_dbs , BankCardTypeEnum.DEBIT_CARD,17, "622492") ,	    
	/**
	 * 621744 to 621747 are consecutive prefixes, each listed separately at 17 digits.
	 */
	BIN_DBS_011(124011 ,BankTypeEnum.bank_dbs , BankCardTypeEnum.DEBIT_CARD,17, "621744") ,	    
	BIN_DBS_012(124012 ,BankTypeEnum.bank_dbs , BankCardTypeEnum.DEBIT_CARD,17, "621745") ,	    
	BIN_DBS_013(124013 ,BankTypeEnum.bank_dbs , BankCardTypeEnum.DEBIT_CARD,17, "621746") ,	    
	BIN_DBS_014(124014 ,BankTypeEnum.bank_dbs , BankCardTypeEnum.DEBIT_CARD,17, "621747") ,	    
	                                                                                                            
	              //华侨银行                                                                              
		/*借记卡*/                                                                                          
	BIN_HSNGY_001(125001 ,BankTypeEnum.bank_hsngy , BankCardTypeEnum.DEBIT_CARD ,16, "622950") ,	
	/**
	 * 622950 and 622951 record 16 digits.
	 */
	BIN_HSNGY_002(125002 ,BankTypeEnum.bank_hsngy , BankCardTypeEnum.DEBIT_CARD ,16, "622951") ,	
	                                                                            
	/*信用卡*/    
                                                                                
	BIN_HSNGY_003(125003 ,BankTypeEnum.bank_hsngy , BankCardTypeEnum.CREDIT_CARD,16, "625026") ,	    
	/**
	 * Six credit prefixes record 16 digits, and 625026 is listed before 625024.
	 */
	BIN_HSNGY_004(125004 ,BankTypeEnum.bank_hsngy , BankCardTypeEnum.CREDIT_CARD,16, "625024") ,	    
	BIN_HSNGY_005(125005 ,BankTypeEnum.bank_hsngy , BankCardTypeEnum.CREDIT_CARD,16, "622376") ,	    
	BIN_HSNGY_006(125006 ,BankTypeEnum.bank_hsngy , BankCardTypeEnum.CREDIT_CARD,16, "622378") ,	    
	BIN_HSNGY_007(125007 ,BankTypeEnum.bank_hsngy , BankCardTypeEnum.CREDIT_CARD,16, "622377") ,	    
	BIN_HSNGY_008(125008 ,BankTypeEnum.bank_hsngy , BankCardTypeEnum.CREDIT_CARD,16, "625092") ,	    
                                                                                
	/**
	 * From here, debit lengths alternate: 622409 at 19, 622410 at 17, 621440 at 17, 621441 at 19,
	 * 623106 at 17 and 623107 at 19.
	 */
	BIN_HSNGY_009(125009 ,BankTypeEnum.bank_hsngy , BankCardTypeEnum.DEBIT_CARD,19, "622409") ,	
	BIN_HSNGY_010(125010 ,BankTypeEnum.bank_hsngy , BankCardTypeEnum.DEBIT_CARD,17, "622410") ,	 
	BIN_HSNGY_011(125011 ,BankTypeEnum.bank_hsngy , BankCardTypeEnum.DEBIT_CARD,17, "621440") ,	  
	BIN_HSNGY_012(125012 ,BankTypeEnum.bank_hsngy , BankCardTypeEnum.DEBIT_CARD,19, "621441") ,	  
	BIN_HSNGY_013(125013 ,BankTypeEnum.bank_hsngy , BankCardTypeEnum.DEBIT_CARD,17, "623106") ,	  
	BIN_HSNGY_014(125014 ,BankTypeEnum.bank_hsngy , BankCardTypeEnum.DEBIT_CARD,19, "623107") ,	  
	                                                                                            
	               //友利银行
	  /*借记卡*/    
	BIN_WOORI_001(126001,BankTypeEnum.bank_woori , BankCardTypeEnum.DEBIT_CARD ,19, "621060") ,   	 	
	/**
	 * Both debit prefixes of bank_woori record 19 digits.
	 */
	BIN_WOORI_002(126002 ,BankTypeEnum.bank_woori , BankCardTypeEnum.DEBIT_CARD,19, "623551") ,   	 	
                                                                                               
	              //韩亚银行		
	    /*借记卡*/                                                                             
	BIN_HANA_001(127001 ,BankTypeEnum.bank_hana , BankCardTypeEnum.DEBIT_CARD ,16, "621201") ,   	 	
	/**
	 * Both debit prefixes of bank_hana record 16 digits.
	 */
	BIN_HANA_002(127002 ,BankTypeEnum.bank_hana , BankCardTypeEnum.DEBIT_CARD ,16, "623513") ,   	 	
	                                                                                                 
	              //华南华连银行		

			    /*借记卡*/   
	BIN_OCBC_001(128001 ,BankTypeEnum.bank_ocbc, BankCardTypeEnum.DEBIT_CARD,16, "621077") ,       
                                                                                        
	                //永亨银行
			    /*借记卡*/   	
	BIN_WINGHANG_001(129001 ,BankTypeEnum.bank_winghang , BankCardTypeEnum.DEBIT_CARD,18, "621298") ,       		  		 	  
                                                                                            
	/**
	 * BIN_WINGHANG_001 records 18 digits, and the debit prefixes after it record 16.
	 */
	BIN_WINGHANG_002(129002 ,BankTypeEnum.bank_winghang , BankCardTypeEnum.DEBIT_CARD,16, "622871") ,
	BIN_WINGHANG_003(129003 ,BankTypeEnum.bank_winghang , BankCardTypeEnum.DEBIT_CARD,16, "622958") ,
	BIN_WINGHANG_004(129004 ,BankTypeEnum.bank_winghang , BankCardTypeEnum.DEBIT_CARD,16, "622963") ,
	BIN_WINGHANG_005(129005 ,BankTypeEnum.bank_winghang , BankCardTypeEnum.DEBIT_CARD,16, "622957") ,


	/**
	 * Credit entries _006 and _007 sit between two debit runs, so declaration order mixes kinds in
	 * this group.
	 */
	BIN_WINGHANG_006(129006 ,BankTypeEnum.bank_winghang, BankCardTypeEnum.CREDIT_CARD,16, "622798") ,
	BIN_WINGHANG_007(129007 ,BankTypeEnum.bank_winghang, BankCardTypeEnum.CREDIT_CARD,16, "625010") ,

	BIN_WINGHANG_008(129008 ,BankTypeEnum.bank_winghang , BankCardTypeEnum.DEBIT_CARD,16, "622861") ,
	BIN_WINGHANG_009(129009 ,BankTypeEnum.bank_winghang , BankCardTypeEnum.DEBIT_CARD,16, "622932") ,
	BIN_WINGHANG_010(129010 ,BankTypeEnum.bank_winghang , BankCardTypeEnum.DEBIT_CARD,16, "622862") ,
	/**
	 * BIN_WINGHANG_011 to _016 are credit prefixes at 16 digits. 624300, 624302, 624308 and 624309
	 * are not consecutive, and the prefixes between them, such as 624301 or 624303, match no
	 * constant in this enum.
	 */
	BIN_WINGHANG_011(129011 ,BankTypeEnum.bank_winghang , BankCardTypeEnum.CREDIT_CARD,16, "622775") ,
	BIN_WINGHANG_012(129012 ,BankTypeEnum.bank_winghang , BankCardTypeEnum.CREDIT_CARD,16, "622785") ,
	BIN_WINGHANG_013(129013 ,BankTypeEnum.bank_winghang , BankCardTypeEnum.CREDIT_CARD,16, "624300") ,
	BIN_WINGHANG_014(129014 ,BankTypeEnum.bank_winghang , BankCardTypeEnum.CREDIT_CARD,16, "624302") ,
	BIN_WINGHANG_015(129015 ,BankTypeEnum.bank_winghang , BankCardTypeEnum.CREDIT_CARD,16, "624308") ,
	BIN_WINGHANG_016(129016 ,BankTypeEnum.bank_winghang , BankCardTypeEnum.CREDIT_CARD,16, "624309") ,

	
	          //恒生银行                                                                           
	        /*借记卡*/                                                                         
	BIN_NCB_001(130001 ,BankTypeEnum.bank_ncb , BankCardTypeEnum.DEBIT_CARD,19, "621213") ,   
	/**
	 * Six debit prefixes record 19 digits. 621289 to 621292 are consecutive but are listed one by
	 * one.
	 */
	BIN_NCB_002(130002 ,BankTypeEnum.bank_ncb , BankCardTypeEnum.DEBIT_CARD,19, "621289") ,   
                                                                                          
	BIN_NCB_003(130003 ,BankTypeEnum.bank_ncb , BankCardTypeEnum.DEBIT_CARD,19, "621290") ,   
	BIN_NCB_004(130004 ,BankTypeEnum.bank_ncb , BankCardTypeEnum.DEBIT_CARD,19, "621291") ,   
	BIN_NCB_005(130005 ,BankTypeEnum.bank_ncb , BankCardTypeEnum.DEBIT_CARD,19, "621292") ,   
	BIN_NCB_006(130006 ,BankTypeEnum.bank_ncb , BankCardTypeEnum.DEBIT_CARD,19, "623555") ,   
                                                                                          
	/*信用卡*/                                                                           
		                                                                                                
	BIN_NCB_007(130007 ,BankTypeEnum.bank_ncb , BankCardTypeEnum.CREDIT_CARD,16, "625093") , 
	BIN_NCB_008(130008 ,BankTypeEnum.bank_ncb , BankCardTypeEnum.CREDIT_CARD,16, "625095") , 
	/**
	 * BIN_NCB_009 is DEBIT_CARD at 16 digits under the credit heading, between CREDIT_CARD
	 * entries.
	 */
	BIN_NCB_009(130009 ,BankTypeEnum.bank_ncb , BankCardTypeEnum.DEBIT_CARD ,16, "622351") , 
	BIN_NCB_010(130010 ,BankTypeEnum.bank_ncb , BankCardTypeEnum.CREDIT_CARD,16, "622349") , 
	BIN_NCB_011(130011 ,BankTypeEnum.bank_ncb , BankCardTypeEnum.CREDIT_CARD,16, "622350") , 
                                                                                          
		          //大华银行                                                         
		/*借记卡*/                                                       
	BIN_UOB_034 (131001 ,BankTypeEnum.bank_uob, BankCardTypeEnum.DEBIT_CARD,19, "621328") ,   
	/**
	 * Constant names start at _034 while values start at 131001. Names and values are numbered
	 * independently, so neither can be derived from the other.
	 */
	BIN_UOB_035 (131002 ,BankTypeEnum.bank_uob, BankCardTypeEnum.DEBIT_CARD,19, "623176") ,   
                                                                                             
		                                                                                             
	/**
	 * 622433 is the group's only CREDIT_CARD, at 16 digits.
	 */
	BIN_UOB_036 (131003 ,BankTypeEnum.bank_uob, BankCardTypeEnum.CREDIT_CARD,16, "622433") ,  
                                                                                               
		                    //韩国基业银行                                                         
		/*借记卡*/                                                                               
	BIN_IBK_001(132001 ,BankTypeEnum.bank_ibk , BankCardTypeEnum.DEBIT_CARD ,19, "621651") ,   
	/**
	 * 62326516 is another eight-digit entry starting 623265, at 19 digits.
	 */
	BIN_IBK_002(132002 ,BankTypeEnum.bank_ibk , BankCardTypeEnum.DEBIT_CARD ,19, "62326516") ,   
                                                                                               
		                                     
		            //中国民生银行   国际卡                                                            
		/*借记卡*/                                                                          
	BIN_CMBCN_001(133001 ,BankTypeEnum.bank_cmbcn, BankCardTypeEnum.DEBIT_CARD,19, "623163") , 
                                                                                           
			                                                                                  
              //大新银行            
         /*借记卡*/              
    
   	BIN_DAHSING_001(134001 ,BankTypeEnum.bank_dahsing , BankCardTypeEnum.DEBIT_CARD,16, "621277") ,        
                                
         /*信用卡*/        
  
   	BIN_DAHSING_002(134002 ,BankTypeEnum.bank_dahsing , BankCardTypeEnum.CREDIT_CARD,16, "622293") ,    
   	/**
   	 * Credit prefixes 622293 to 622296 appear out of order, with 622294 placed last as _009.
   	 * BIN_DAHSING_005 (622297) in their midst is DEBIT_CARD.
   	 */
   	BIN_DAHSING_003(134003 ,BankTypeEnum.bank_dahsing , BankCardTypeEnum.CREDIT_CARD,16, "622295") ,    
   	BIN_DAHSING_004(134004 ,BankTypeEnum.bank_dahsing , BankCardTypeEnum.CREDIT_CARD,16, "622296") ,    
   	BIN_DAHSING_005(134005 ,BankTypeEnum.bank_dahsing , BankCardTypeEnum.DEBIT_CARD,16, "622297") ,    
   	BIN_DAHSING_006(134006 ,BankTypeEnum.bank_dahsing , BankCardTypeEnum.CREDIT_CARD,16, "622373") ,    
   	/**
   	 * BIN_DAHSING_007 and _011 are 17-digit debit prefixes, while _001 and _005 are 16-digit ones,
   	 * so this bank's debit lengths vary per prefix.
   	 */
   	BIN_DAHSING_007(134007 ,BankTypeEnum.bank_dahsing , BankCardTypeEnum.DEBIT_CARD,17, "622375") ,    
   	BIN_DAHSING_008(134008 ,BankTypeEnum.bank_dahsing , BankCardTypeEnum.CREDIT_CARD,16, "622451") ,    
   	BIN_DAHSING_009(134009 ,BankTypeEnum.bank_dahsing , BankCardTypeEnum.CREDIT_CARD,16, "622294") ,    
   	BIN_DAHSING_010(134010 ,BankTypeEnum.bank_dahsing , BankCardTypeEnum.CREDIT_CARD,16, "625940") ,    
                          
   	/**
   	 * 622489 at 17 digits closes the group and sits next to the BIN_DBS prefixes 622487 to 622492
   	 * numerically, but under bank type bank_dahsing.
   	 */
   	BIN_DAHSING_011(134011 ,BankTypeEnum.bank_dahsing , BankCardTypeEnum.DEBIT_CARD,17, "622489") ,	    
                         
            
          //重庆农商银行
           /*借记卡*/
    BIN_CDRCB_001(136001 ,BankTypeEnum.bank_cdrcb , BankCardTypeEnum.DEBIT_CARD ,19, "621516") ,                                                                              
    /**
     * Values jump from 134011 to 136001, so no constant carries a value in the 135000 block.
     */
    BIN_CDRCB_002(136002 ,BankTypeEnum.bank_cdrcb , BankCardTypeEnum.DEBIT_CARD ,19, "622345") ,
                                     
           /*信用卡*/  
    BIN_CDRCB_003(136003 ,BankTypeEnum.bank_cdrcb , BankCardTypeEnum.SEMI_CREDIT_CARD,16, "625516") ,    
    /**
     * The credit section opens with SEMI_CREDIT_CARD 625516, followed by two CREDIT_CARD entries.
     */
    BIN_CDRCB_004(136004 ,BankTypeEnum.bank_cdrcb , BankCardTypeEnum.CREDIT_CARD,16, "622808") ,
    BIN_CDRCB_005(136005 ,BankTypeEnum.bank_cdrcb , BankCardTypeEnum.CREDIT_CARD,16, "628308") ,
   

    BIN_CDRCB_006(136006 ,BankTypeEnum.bank_cdrcb , BankCardTypeEnum.DEBIT_CARD,19, "623088") ,                                     

    
          //zhongyuan        
           /*借记卡*/
    BIN_ZRCB_001(137001 ,BankTypeEnum.bank_zrcb , BankCardTypeEnum.DEBIT_CARD, 19, "622859") ,   
                                                                                               
          //tongcheng         
           /*借记卡*/
    BIN_TCRCB_001(138001 ,BankTypeEnum.bank_tcrcb , BankCardTypeEnum.DEBIT_CARD,19, "622869") ,   
    /**
     * Both debit prefixes of bank_tcrcb record 19 digits.
     */
    BIN_TCRCB_002(138002 ,BankTypeEnum.bank_tcrcb , BankCardTypeEnum.DEBIT_CARD,19, "623075") ,   
                                     
          //csrccard         
           /*信用卡*/
    BIN_CSRC_001(139001 ,BankTypeEnum.bank_csrc, BankCardTypeEnum.CREDIT_CARD,16, "625165") ,
   
    //广州市农村信用社联合社 gznx
      /*借记卡*/
    BIN_GZNX_001(140001 ,BankTypeEnum.bank_gznx , BankCardTypeEnum.DEBIT_CARD ,19, "621779") ,
    
    /**
     * Three debit prefixes at 19 digits and one credit prefix at 16.
     */
    BIN_GZNX_002(140002 ,BankTypeEnum.bank_gznx , BankCardTypeEnum.DEBIT_CARD ,19, "621590") ,
    BIN_GZNX_003(140003 ,BankTypeEnum.bank_gznx , BankCardTypeEnum.DEBIT_CARD ,19, "622893") ,
      
        /*信用卡*/
    BIN_GZNX_004(140004 ,BankTypeEnum.bank_gznx , BankCardTypeEnum.CREDIT_CARD,16, "628341") ,
    
    //温州农商银行 wrcb
      /*借记卡*/
    BIN_WRCB_001(141001 ,BankTypeEnum.bank_wrcb , BankCardTypeEnum.DEBIT_CARD ,16, "622895") ,
    
    /**
     * All four constants of bank_wrcb record 16 digits, whether DEBIT_CARD or CREDIT_CARD.
     */
    BIN_WRCB_002(141002 ,BankTypeEnum.bank_wrcb , BankCardTypeEnum.DEBIT_CARD ,16, "623125") ,
    BIN_WRCB_003(141003 ,BankTypeEnum.bank_wrcb , BankCardTypeEnum.CREDIT_CARD,16, "622569") ,
    BIN_WRCB_004(141004 ,BankTypeEnum.bank_wrcb , BankCardTypeEnum.CREDIT_CARD,16, "628369") ,
    
    //河南农村信用社 hnnxs
      /*借记卡*/
    BIN_HNNXS_001(142001 ,BankTypeEnum.bank_hnnxs , BankCardTypeEnum.DEBIT_CARD ,19, "623090") ,
    
    /**
     * Four debit prefixes at 19 digits are followed by four credit prefixes at 16: 625506, 622906,
     * 628386 and 625519.
     */
    BIN_HNNXS_002(142002 ,BankTypeEnum.bank_hnnxs , BankCardTypeEnum.DEBIT_CARD ,19, "621519") ,
    BIN_HNNXS_003(142003 ,BankTypeEnum.bank_hnnxs , BankCardTypeEnum.DEBIT_CARD ,19, "621539") ,
    BIN_HNNXS_004(142004 ,BankTypeEnum.bank_hnnxs , BankCardTypeEnum.DEBIT_CARD ,19, "622169") ,
    
               /*信用卡*/
    BIN_HNNXS_005(142005 ,BankTypeEnum.bank_hnnxs , BankCardTypeEnum.CREDIT_CARD,16, "625506") ,
    BIN_HNNXS_006(142006 ,BankTypeEnum.bank_hnnxs , BankCardTypeEnum.CREDIT_CARD,16, "622906") ,
    BIN_HNNXS_007(142007 ,BankTypeEnum.bank_hnnxs , BankCardTypeEnum.CREDIT_CARD,16, "628386") ,
    BIN_HNNXS_008(142008 ,BankTypeEnum.bank_hnnxs , BankCardTypeEnum.CREDIT_CARD,16, "625519") ,

    //江西农村信用社 jxnxs
      /*借记卡*/
    BIN_JXNXS_001(143001 ,BankTypeEnum.bank_jxnxs , BankCardTypeEnum.DEBIT_CARD ,19, "622681") ,
    
    /**
     * 622681 to 622683 record 19 digits, and 621592 and 623092 record 16.
     */
    BIN_JXNXS_002(143002 ,BankTypeEnum.bank_jxnxs , BankCardTypeEnum.DEBIT_CARD ,19, "622682") ,
    BIN_JXNXS_003(143003 ,BankTypeEnum.bank_jxnxs , BankCardTypeEnum.DEBIT_CARD ,19, "622683") ,
    BIN_JXNXS_004(143004 ,BankTypeEnum.bank_jxnxs , BankCardTypeEnum.DEBIT_CARD ,16, "621592") ,
    BIN_JXNXS_005(143005 ,BankTypeEnum.bank_jxnxs , BankCardTypeEnum.DEBIT_CARD ,16, "623092") ,
    
                   /*信用卡*/
    BIN_JXNXS_006(143006 ,BankTypeEnum.bank_jxnxs , BankCardTypeEnum.CREDIT_CARD,16, "628392") ,

    //华南农信银行 hnnx

      /*借记卡*/
    BIN_HNNX_001(144001 ,BankTypeEnum.bank_hnnx , BankCardTypeEnum.DEBIT_CARD ,18, "622991") ,
    
    /**
     * All four debit prefixes of bank_hnnx record 18 digits.
     */
    BIN_HNNX_002(144002 ,BankTypeEnum.bank_hnnx , BankCardTypeEnum.DEBIT_CARD ,18, "621585") ,
    BIN_HNNX_003(144003 ,BankTypeEnum.bank_hnnx , BankCardTypeEnum.DEBIT_CARD ,18, "623013") ,
    BIN_HNNX_004(144004 ,BankTypeEnum.bank_hnnx , BankCardTypeEnum.DEBIT_CARD ,18, "623059") ,
    
    //河北农信国际银行 hebnx
      /*借记卡*/
    BIN_HEBNX_001(145001 ,BankTypeEnum.bank_hebnx , BankCardTypeEnum.DEBIT_CARD ,19, "622358") ,
    
    /**
     * All four debit prefixes of bank_hebnx record 19 digits.
     */
    BIN_HEBNX_002(145002 ,BankTypeEnum.bank_hebnx , BankCardTypeEnum.DEBIT_CARD ,19, "623025") ,
    BIN_HEBNX_003(145003 ,BankTypeEnum.bank_hebnx , BankCardTypeEnum.DEBIT_CARD ,19, "621021") ,
    BIN_HEBNX_004(145004 ,BankTypeEnum.bank_hebnx , BankCardTypeEnum.DEBIT_CARD ,19, "623501") ,

    //陕西农信银行 sxnxs
      /*借记卡*/
    BIN_SXNXS_001(146001 ,BankTypeEnum.bank_sxnxs , BankCardTypeEnum.DEBIT_CARD ,19, "621566") ,
    
    /**
     * Four debit prefixes at 19 digits; 623027 and 623028 are consecutive.
     */
    BIN_SXNXS_002(146002 ,BankTypeEnum.bank_sxnxs , BankCardTypeEnum.DEBIT_CARD ,19, "622506") ,
    BIN_SXNXS_003(146003 ,BankTypeEnum.bank_sxnxs , BankCardTypeEnum.DEBIT_CARD ,19, "623027") ,
    BIN_SXNXS_004(146004 ,BankTypeEnum.bank_sxnxs , BankCardTypeEnum.DEBIT_CARD ,19, "623028") ,
    
               /*信用卡*/
    BIN_SXNXS_005(146005 ,BankTypeEnum.bank_sxnxs , BankCardTypeEnum.CREDIT_CARD,16, "628323") ,

    //新疆农村信用社 xjrccb
      /*借记卡*/
    BIN_XJRCCB_001(147001 ,BankTypeEnum.bank_xjrccb , BankCardTypeEnum.DEBIT_CARD ,16, "621008") ,
    
    /**
     * The debit prefixes of bank_xjrccb record 16 digits.
     */
    BIN_XJRCCB_002(147002 ,BankTypeEnum.bank_xjrccb , BankCardTypeEnum.DEBIT_CARD ,16, "621525") ,
    BIN_XJRCCB_003(147003 ,BankTypeEnum.bank_xjrccb , BankCardTypeEnum.DEBIT_CARD ,16, "621287") ,
    
               /*信用卡*/
    BIN_XJRCCB_004(147004 ,BankTypeEnum.bank_xjrccb , BankCardTypeEnum.CREDIT_CARD,16, "628277") ,

       //吉林农信银行
       /*借记卡*/          
    BIN_JLNLS_001(148001 ,BankTypeEnum.bank_jlnls , BankCardTypeEnum.DEBIT_CARD ,19, "622935") ,
    
    /**
     * Four debit prefixes at 19 digits, with no credit entries.
     */
    BIN_JLNLS_002(148002 ,BankTypeEnum.bank_jlnls , BankCardTypeEnum.DEBIT_CARD ,19, "621531") ,
    BIN_JLNLS_003(148003 ,BankTypeEnum.bank_jlnls , BankCardTypeEnum.DEBIT_CARD ,19, "623181") ,
    BIN_JLNLS_004(148004 ,BankTypeEnum.bank_jlnls , BankCardTypeEnum.DEBIT_CARD ,19, "623618") ,
    
    //黄河农村银行
   BIN_YELLOWRIVER_001(149001 ,BankTypeEnum.bank_yellowriver , BankCardTypeEnum.CREDIT_CARD,16, "625150") ,   
                 
   /**
    * bank_yellowriver has two CREDIT_CARD prefixes and no debit ones.
    */
   BIN_YELLOWRIVER_002(149002 ,BankTypeEnum.bank_yellowriver , BankCardTypeEnum.CREDIT_CARD,16, "628326") ,   
   
   //青海农信银行 qhrccb
      /*借记卡*/
   BIN_QHRCCB_001(150001 ,BankTypeEnum.bank_qhrccb , BankCardTypeEnum.DEBIT_CARD ,16, "621517") ,
   
   /**
    * All debit prefixes of bank_qhrccb record 16 digits.
    */
   BIN_QHRCCB_002(150002 ,BankTypeEnum.bank_qhrccb , BankCardTypeEnum.DEBIT_CARD ,16, "621065") ,
   BIN_QHRCCB_003(150003 ,BankTypeEnum.bank_qhrccb , BankCardTypeEnum.DEBIT_CARD ,16, "623017") ,
   BIN_QHRCCB_004(150004 ,BankTypeEnum.bank_qhrccb , BankCardTypeEnum.DEBIT_CARD ,16, "623213") ,
   
               /*信用卡*/
   BIN_QHRCCB_005(150005 ,BankTypeEnum.bank_qhrccb , BankCardTypeEnum.CREDIT_CARD,16, "628289") ,
 
       /*内蒙古农信银行*/
   BIN_NMGNXS_001(151001 ,BankTypeEnum.bank_nmgnxs , BankCardTypeEnum.DEBIT_CARD ,19, "621362") ,
   
   /**
    * Four debit prefixes at 19 digits, placed under a heading written as a block comment.
    */
   BIN_NMGNXS_002(151002 ,BankTypeEnum.bank_nmgnxs , BankCardTypeEnum.DEBIT_CARD ,19, "621533") ,
   BIN_NMGNXS_003(151003 ,BankTypeEnum.bank_nmgnxs , BankCardTypeEnum.DEBIT_CARD ,19, "621737") ,
   BIN_NMGNXS_004(151004 ,BankTypeEnum.bank_nmgnxs , BankCardTypeEnum.DEBIT_CARD ,19, "622976") ,
     
   //山西农村信用社 scrcu
       /*借记卡*/    
   BIN_SCRCU_001(152001 ,BankTypeEnum.bank_scrcu , BankCardTypeEnum.DEBIT_CARD ,19, "621033") ,
   
   /**
    * Seven debit prefixes at 19 digits, with values 152001 to 152007.
    */
   BIN_SCRCU_002(152002 ,BankTypeEnum.bank_scrcu , BankCardTypeEnum.DEBIT_CARD ,19, "621099") ,
   BIN_SCRCU_003(152003 ,BankTypeEnum.bank_scrcu , BankCardTypeEnum.DEBIT_CARD ,19, "621457") ,
   BIN_SCRCU_004(152004 ,BankTypeEnum.bank_scrcu , BankCardTypeEnum.DEBIT_CARD ,19, "621459") ,
   BIN_SCRCU_005(152005 ,BankTypeEnum.bank_scrcu , BankCardTypeEnum.DEBIT_CARD ,19, "621530") ,
   BIN_SCRCU_006(152006 ,BankTypeEnum.bank_scrcu , BankCardTypeEnum.DEBIT_CARD ,19, "623201") ,
   
   BIN_SCRCU_007(152007 ,BankTypeEnum.bank_scrcu , BankCardTypeEnum.DEBIT_CARD ,19, "623256") ,
   
               /*信用卡*/  
   BIN_SCRCU_008(152008 ,BankTypeEnum.bank_scrcu , BankCardTypeEnum.CREDIT_CARD,16, "628297") ,
   /**
    * 625097 follows 628297 as the second credit entry, both at 16 digits.
    */
   BIN_SCRCU_009(152009 ,BankTypeEnum.bank_scrcu , BankCardTypeEnum.CREDIT_CARD,16, "625097") ,
   
   //甘肃农信银行 gsrcu
        /*借记卡*/   
   BIN_GSRCU_001(153001 ,BankTypeEnum.bank_gsrcu , BankCardTypeEnum.DEBIT_CARD ,19, "621061") ,
   
   /**
    * Three debit prefixes at 19 digits and one credit prefix at 16.
    */
   BIN_GSRCU_002(153002 ,BankTypeEnum.bank_gsrcu , BankCardTypeEnum.DEBIT_CARD ,19, "621520") ,
   BIN_GSRCU_003(153003 ,BankTypeEnum.bank_gsrcu , BankCardTypeEnum.DEBIT_CARD ,19, "623065") ,
   
               /*信用卡*/
   BIN_GSRCU_004(153004 ,BankTypeEnum.bank_gsrcu , BankCardTypeEnum.CREDIT_CARD ,16, "628332") ,
   
   //辽宁省农村信用社联合社
           /*借记卡*/  
   BIN_LNRCC_002(154002 ,BankTypeEnum.bank_lnrcc , BankCardTypeEnum.DEBIT_CARD ,19, "621449") ,
   /**
    * The group starts at BIN_LNRCC_002 with value 154002, and no constant carries 154001, so
    * values can have gaps inside a block too.
    */
   BIN_LNRCC_003(154003 ,BankTypeEnum.bank_lnrcc , BankCardTypeEnum.DEBIT_CARD ,19, "621026") ,
              /*信用卡*/
    BIN_LNRCC_004(154004 ,BankTypeEnum.bank_lnrcc , BankCardTypeEnum.CREDIT_CARD,16, "628399") ,
    
    //陕西信用农村信用社 
    /*借记卡*/
    BIN_SHANXINJ_001(155001 ,BankTypeEnum.bank_shanxinj , BankCardTypeEnum.DEBIT_CARD ,19, "622968") ,
    
    /**
     * Five debit prefixes at 19 digits.
     */
    BIN_SHANXINJ_002(155002 ,BankTypeEnum.bank_shanxinj , BankCardTypeEnum.DEBIT_CARD ,19, "621280") ,
    BIN_SHANXINJ_003(155003 ,BankTypeEnum.bank_shanxinj , BankCardTypeEnum.DEBIT_CARD ,19, "621580") ,
    BIN_SHANXINJ_004(155004 ,BankTypeEnum.bank_shanxinj , BankCardTypeEnum.DEBIT_CARD ,19, "623051") ,
    BIN_SHANXINJ_005(155005 ,BankTypeEnum.bank_shanxinj , BankCardTypeEnum.DEBIT_CARD ,19, "622882") ,
    
              /*信用卡*/
    BIN_SHANXINJ_006(155006 ,BankTypeEnum.bank_shanxinj , BankCardTypeEnum.CREDIT_CARD ,16, "625820") ,
    BIN_SHANXINJ_007(155007 ,BankTypeEnum.bank_shanxinj , BankCardTypeEnum.CREDIT_CARD ,16, "628382") ,
    
    /**
     * BIN_SHANXINJ_008 is a third credit prefix, placed after a blank line.
     */
    BIN_SHANXINJ_008(155008 ,BankTypeEnum.bank_shanxinj , BankCardTypeEnum.CREDIT_CARD ,16, "625158") ,
    
       /*黑龙江农村信用社*/
       /*借记卡*/    
   BIN_HLJRCC_001(156001 ,BankTypeEnum.bank_hljrcc , BankCardTypeEnum.DEBIT_CARD ,19, "623516") ,
   
   /**
    * Four debit prefixes at 19 digits.
    */
   BIN_HLJRCC_002(156002 ,BankTypeEnum.bank_hljrcc , BankCardTypeEnum.DEBIT_CARD ,19, "621228") ,
   /**
    * 62326502 is an eight-digit entry starting 623265, the lowest of that family by its last two
    * digits.
    */
   BIN_HLJRCC_003(156003 ,BankTypeEnum.bank_hljrcc , BankCardTypeEnum.DEBIT_CARD ,19, "62326502") ,
   BIN_HLJRCC_004(156004 ,BankTypeEnum.bank_hljrcc , BankCardTypeEnum.DEBIT_CARD ,19, "621557") ,
    
    //武汉农村商业银行 bankofwh    
       /*借记卡*/        
   BIN_WHRC_001(157001 ,BankTypeEnum.bank_whrc , BankCardTypeEnum.DEBIT_CARD ,19, "621361") ,
   
   /**
    * Three debit prefixes at 19 digits and one credit prefix below them.
    */
   BIN_WHRC_002(157002 ,BankTypeEnum.bank_whrc , BankCardTypeEnum.DEBIT_CARD ,19, "623033") ,
   BIN_WHRC_003(157003 ,BankTypeEnum.bank_whrc , BankCardTypeEnum.DEBIT_CARD ,19, "623207") ,

               /*信用卡*/
    BIN_WHRC_004(157004 ,BankTypeEnum.bank_whrc , BankCardTypeEnum.CREDIT_CARD,16, "625156") ,
    
    //江宁农商银行    
       /*借记卡*/        
    BIN_JNANBANK_001(158001 ,BankTypeEnum.bank_jnanbank , BankCardTypeEnum.DEBIT_CARD ,19, "621363") ,
    
    /**
     * Four debit prefixes at 19 digits and one 16-digit credit prefix.
     */
    BIN_JNANBANK_002(158002 ,BankTypeEnum.bank_jnanbank , BankCardTypeEnum.DEBIT_CARD ,19, "622891") ,
    BIN_JNANBANK_003(158003 ,BankTypeEnum.bank_jnanbank , BankCardTypeEnum.DEBIT_CARD ,19, "623189") ,
    BIN_JNANBANK_004(158004 ,BankTypeEnum.bank_jnanbank , BankCardTypeEnum.DEBIT_CARD ,19, "623576") ,
    
         /*信用卡*/                
    BIN_JNANBANK_005(158005 ,BankTypeEnum.bank_jnanbank , BankCardTypeEnum.CREDIT_CARD,16, "625129") ,
    
    //联合村镇     unitedbank  
       /*借记卡*/          
    BIN_UNITEDBANK_001(159001 ,BankTypeEnum.bank_unitedbank , BankCardTypeEnum.DEBIT_CARD ,19, "623510"),

    //海口农村商业银行  
       /*信用卡*/            
    BIN_HAIKOUNS_001(160001 ,BankTypeEnum.bank_haikouns , BankCardTypeEnum.CREDIT_CARD,16, "625126") ,
    
    BIN_HAIKOUNS_002(160002 ,BankTypeEnum.bank_haikouns , BankCardTypeEnum.CREDIT_CARD,16, "628320") ,

    /**
     * BIN_MSBANK_001 has no heading comment of its own. Its bank type and DEBIT_CARD come only
     * from the arguments.
     */
    BIN_MSBANK_001(161001 ,BankTypeEnum.bank_msbank , BankCardTypeEnum.DEBIT_CARD ,19, "623632") ,
    
    //锦州城市信用社
       /*借记卡*/           
    BIN_JZCTB_001(162001 ,BankTypeEnum.bank_jzctb , BankCardTypeEnum.DEBIT_CARD ,19, "622338") ,   
    
    /**
     * 940032 records 16 digits, while the other three debit prefixes of this group record 19.
     */
    BIN_JZCTB_002(162002 ,BankTypeEnum.bank_jzctb , BankCardTypeEnum.DEBIT_CARD ,16, "940032") ,   
    
    BIN_JZCTB_003(162003 ,BankTypeEnum.bank_jzctb , BankCardTypeEnum.DEBIT_CARD ,19, "623205") ,   
    BIN_JZCTB_004(162004 ,BankTypeEnum.bank_jzctb , BankCardTypeEnum.DEBIT_CARD ,19, "623511") ,   
    
    //杭州联合银行 sjbank
       /*借记卡*/          
    BIN_SJBANK_001(163001 ,BankTypeEnum.bank_sjbank , BankCardTypeEnum.DEBIT_CARD ,16, "621244") ,   
    
    /**
     * 621244, 623081 and 623108 record 16 digits.
     */
    BIN_SJBANK_002(163002 ,BankTypeEnum.bank_sjbank , BankCardTypeEnum.DEBIT_CARD ,16, "623081") ,
    BIN_SJBANK_003(163003 ,BankTypeEnum.bank_sjbank , BankCardTypeEnum.DEBIT_CARD ,16, "623108") ,
    /**
     * 566666 records 18 digits.
     */
    BIN_SJBANK_004(163004 ,BankTypeEnum.bank_sjbank , BankCardTypeEnum.DEBIT_CARD ,18, "566666") ,
    BIN_SJBANK_005(163005 ,BankTypeEnum.bank_sjbank , BankCardTypeEnum.DEBIT_CARD ,19, "622455") ,
    
    /**
     * 940039 records 19 digits and 622955 records 16. With 566666 at 18, this one group spans 16,
     * 18 and 19.
     */
    BIN_SJBANK_006(163006 ,BankTypeEnum.bank_sjbank , BankCardTypeEnum.DEBIT_CARD ,19, "940039"),   
    BIN_SJBANK_007(163007 ,BankTypeEnum.bank_sjbank , BankCardTypeEnum.DEBIT_CARD ,16, "622955"),
    BIN_SJBANK_008(163008 ,BankTypeEnum.bank_sjbank , BankCardTypeEnum.CREDIT_CARD,16, "622466"),
    BIN_SJBANK_009(163009 ,BankTypeEnum.bank_sjbank , BankCardTypeEnum.CREDIT_CARD,16, "628285"),
    

    //辽阳市商业银行 liaoyang
       /*借记卡*/        
    BIN_LIAOYANG_001(164001 ,BankTypeEnum.bank_liaoyang , BankCardTypeEnum.DEBIT_CARD ,17, "622399"),
    
    /**
     * 622399 and 940043 record 17 digits.
     */
    BIN_LIAOYANG_002(164002 ,BankTypeEnum.bank_liaoyang , BankCardTypeEnum.DEBIT_CARD ,17, "940043"),
    /**
     * BIN_LIAOYANG_003 is CREDIT_CARD between debit entries.
     */
    BIN_LIAOYANG_003(164003 ,BankTypeEnum.bank_liaoyang , BankCardTypeEnum.CREDIT_CARD,16, "628309"),
    BIN_LIAOYANG_004(164004 ,BankTypeEnum.bank_liaoyang , BankCardTypeEnum.DEBIT_CARD ,19, "623151"),

    //景德镇市商业银行
       /*借记卡*/       
    BIN_JHCCB_001(165001 ,BankTypeEnum.bank_jhccb , BankCardTypeEnum.DEBIT_CARD ,16, "940051"),
    
       /*信用卡*/   
    BIN_JHCCB_002(165002 ,BankTypeEnum.bank_jhccb , BankCardTypeEnum.CREDIT_CARD,16, "628204"),
    
    /**
     * 622449 and 623067 are DEBIT_CARD after the credit heading, while 622450 at _005 is
     * CREDIT_CARD, one above the debit 622449.
     */
    BIN_JHCCB_003(165003 ,BankTypeEnum.bank_jhccb , BankCardTypeEnum.DEBIT_CARD ,16, "622449"),
    BIN_JHCCB_004(165004 ,BankTypeEnum.bank_jhccb , BankCardTypeEnum.DEBIT_CARD ,16, "623067"),
    BIN_JHCCB_005(165005 ,BankTypeEnum.bank_jhccb , BankCardTypeEnum.CREDIT_CARD,16, "622450"),
    
    //承德银行 bank
                   /*借记卡*/              
    BIN_BOCD_001(166001 ,BankTypeEnum.bank_bocd , BankCardTypeEnum.DEBIT_CARD ,19, "621532"), 
    /**
     * Nine debit prefixes, all at 19 digits.
     */
    BIN_BOCD_002(166002 ,BankTypeEnum.bank_bocd , BankCardTypeEnum.DEBIT_CARD ,19, "621482"), 
    BIN_BOCD_003(166003 ,BankTypeEnum.bank_bocd , BankCardTypeEnum.DEBIT_CARD ,19, "622135"), 
    BIN_BOCD_004(166004 ,BankTypeEnum.bank_bocd , BankCardTypeEnum.DEBIT_CARD ,19, "622152"), 
    BIN_BOCD_005(166005 ,BankTypeEnum.bank_bocd , BankCardTypeEnum.DEBIT_CARD ,19, "622153"), 
    BIN_BOCD_006(166006 ,BankTypeEnum.bank_bocd , BankCardTypeEnum.DEBIT_CARD ,19, "622154"), 
    BIN_BOCD_007(166007 ,BankTypeEnum.bank_bocd , BankCardTypeEnum.DEBIT_CARD ,19, "622996"), 
    BIN_BOCD_008(166008 ,BankTypeEnum.bank_bocd , BankCardTypeEnum.DEBIT_CARD ,19, "622997"), 
    BIN_BOCD_009(166009 ,BankTypeEnum.bank_bocd , BankCardTypeEnum.DEBIT_CARD ,19, "940027"), 
    
                   /*信用卡*/            
    
    BIN_BOCD_010(166010 ,BankTypeEnum.bank_bocd , BankCardTypeEnum.CREDIT_CARD,16, "622813"), 
    BIN_BOCD_011(166011 ,BankTypeEnum.bank_bocd , BankCardTypeEnum.CREDIT_CARD,16, "622818"), 
    BIN_BOCD_012(166012 ,BankTypeEnum.bank_bocd , BankCardTypeEnum.CREDIT_CARD,16, "628228"), 
    
    //邯郸市商业银行
         /*借记卡*/           
    BIN_OFFS_001(167001 ,BankTypeEnum.bank_offs , BankCardTypeEnum.DEBIT_CARD ,18, "940053"), 
    
    /**
     * 622442 is stored twice, at 17 digits in BIN_OFFS_002 and at 19 in BIN_OFFS_003, and both
     * constants carry value 167002. The later values then run one below their suffix: _004 carries
     * 167003 and _005 carries 167004.
     */
    BIN_OFFS_002(167002 ,BankTypeEnum.bank_offs , BankCardTypeEnum.DEBIT_CARD ,17, "622442"), 
    BIN_OFFS_003(167002 ,BankTypeEnum.bank_offs , BankCardTypeEnum.DEBIT_CARD ,19, "622442"), 
    BIN_OFFS_004(167003 ,BankTypeEnum.bank_offs , BankCardTypeEnum.DEBIT_CARD ,19, "623099"), 
    
         /*信用卡*/            
    BIN_OFFS_005(167004 ,BankTypeEnum.bank_offs , BankCardTypeEnum.CREDIT_CARD ,16, "628302"), 
    
    //湖北银行
       /*借记卡*/ 
    BIN_HUBEI_001(168001 ,BankTypeEnum.bank_hubei, BankCardTypeEnum.DEBIT_CARD ,17, "940055"),
    
    /**
     * BIN_HUBEI_002 is CREDIT_CARD under the debit heading. The debit prefixes of this group use
     * 17, 18 and 19 digits.
     */
    BIN_HUBEI_002(168002 ,BankTypeEnum.bank_hubei, BankCardTypeEnum.CREDIT_CARD,16, "622397"),
    
    BIN_HUBEI_003(168003 ,BankTypeEnum.bank_hubei, BankCardTypeEnum.DEBIT_CARD ,18, "621217"),
    BIN_HUBEI_004(168004 ,BankTypeEnum.bank_hubei, BankCardTypeEnum.DEBIT_CARD ,19, "622959"),
    BIN_HUBEI_005(168005 ,BankTypeEnum.bank_hubei, BankCardTypeEnum.DEBIT_CARD ,17, "622396"),
    
    BIN_HUBEI_006(168006 ,BankTypeEnum.bank_hubei, BankCardTypeEnum.DEBIT_CARD ,17, "622511"),
    
    BIN_HUBEI_007(168007 ,BankTypeEnum.bank_hubei, BankCardTypeEnum.DEBIT_CARD ,18, "621270"),
    BIN_HUBEI_008(168008 ,BankTypeEnum.bank_hubei, BankCardTypeEnum.DEBIT_CARD ,19, "623076"),

    BIN_HUBEI_009(168009 ,BankTypeEnum.bank_hubei, BankCardTypeEnum.CREDIT_CARD,16, "625850"),
    BIN_HUBEI_010(168010 ,BankTypeEnum.bank_hubei, BankCardTypeEnum.CREDIT_CARD,16, "628340"),
    
    //承德银行
         /*借记卡*/
    BIN_CRBANK_001(169001 ,BankTypeEnum.bank_crbank, BankCardTypeEnum.DEBIT_CARD ,19, "622363"),
    
    /**
     * bank_crbank is a different bank type constant from bank_bocd, though both groups carry the
     * same heading text. Only the argument decides what getBankTypeEnum returns.
     */
    BIN_CRBANK_002(169002 ,BankTypeEnum.bank_crbank, BankCardTypeEnum.DEBIT_CARD ,19, "940048"),
    BIN_CRBANK_003(169003 ,BankTypeEnum.bank_crbank, BankCardTypeEnum.DEBIT_CARD ,19, "621455"),
    
        /*信用卡*/
    BIN_CRBANK_004(169004 ,BankTypeEnum.bank_crbank, BankCardTypeEnum.CREDIT_CARD,16, "628270"),
    
    //西安银行
        /*借记卡*/
    BIN_XACBANK_001(170001 ,BankTypeEnum.bank_xacbank, BankCardTypeEnum.DEBIT_CARD ,18, "622981"),
    
    /**
     * All four debit prefixes of bank_xacbank record 18 digits.
     */
    BIN_XACBANK_002(170002 ,BankTypeEnum.bank_xacbank, BankCardTypeEnum.DEBIT_CARD ,18, "623165"),
    BIN_XACBANK_003(170003 ,BankTypeEnum.bank_xacbank, BankCardTypeEnum.DEBIT_CARD ,18, "622136"),
    BIN_XACBANK_004(170004 ,BankTypeEnum.bank_xacbank, BankCardTypeEnum.DEBIT_CARD ,18, "623277"),
    
        /*信用卡*/
    BIN_XACBANK_005(170005 ,BankTypeEnum.bank_xacbank, BankCardTypeEnum.CREDIT_CARD,16, "625167"),
    BIN_XACBANK_006(170006 ,BankTypeEnum.bank_xacbank, BankCardTypeEnum.CREDIT_CARD,16, "628345"),
    
    //丹东银行
        /*借记卡*/
    BIN_DANDONG_001(171001 ,BankTypeEnum.bank_dandong, BankCardTypeEnum.DEBIT_CARD ,16, "622415"),
    
    /**
     * 940060 records 16 digits like 622415, and 623098 records 19.
     */
    BIN_DANDONG_002(171002 ,BankTypeEnum.bank_dandong, BankCardTypeEnum.DEBIT_CARD ,16, "940060"),
    BIN_DANDONG_003(171003 ,BankTypeEnum.bank_dandong, BankCardTypeEnum.DEBIT_CARD ,19, "623098"),
    
        /*信用卡*/
    BIN_DANDONG_004(171004 ,BankTypeEnum.bank_dandong, BankCardTypeEnum.CREDIT_CARD,16, "628329"),
    
    //荆州城市商业银行 jjccb
        /*借记卡*/
    BIN_JJCCB_001(172001 ,BankTypeEnum.bank_jjccb, BankCardTypeEnum.DEBIT_CARD ,19, "622162"),
    
    /**
     * Both debit prefixes record 19 digits.
     */
    BIN_JJCCB_002(172002 ,BankTypeEnum.bank_jjccb, BankCardTypeEnum.DEBIT_CARD ,19, "623146"),
    
        /*信用卡*/
     BIN_JJCCB_003(172003 ,BankTypeEnum.bank_jjccb, BankCardTypeEnum.CREDIT_CARD,16, "628238"),
     
    //秦皇岛
        /*借记卡*/
     BIN_QHD_001(173001 ,BankTypeEnum.bank_qhd, BankCardTypeEnum.DEBIT_CARD ,19, "621237"),
     
     /**
      * A number starting 62249802 matches this eight-digit prefix and BIN_HEBB_004's 622498, but
      * not BIN_BOCZ_002's 62249804, which differs in its last two digits.
      */
     BIN_QHD_002(173002 ,BankTypeEnum.bank_qhd, BankCardTypeEnum.DEBIT_CARD ,19, "62249802"),
     /**
      * 94004602 shares its first six digits with BIN_HEBB_006's 940046, all at 19 digits.
      */
     BIN_QHD_003(173003 ,BankTypeEnum.bank_qhd, BankCardTypeEnum.DEBIT_CARD ,19, "94004602"),
     BIN_QHD_004(173004 ,BankTypeEnum.bank_qhd, BankCardTypeEnum.DEBIT_CARD ,19, "623003"),
     
     
         /*信用卡*/
     BIN_QHD_005(173005 ,BankTypeEnum.bank_qhd, BankCardTypeEnum.CREDIT_CARD,16, "628357"),
     
    //泉州市商业银行
        /*借记卡*/
     BIN_QZCCB_001(174001 ,BankTypeEnum.bank_qzccb, BankCardTypeEnum.DEBIT_CARD ,19, "622370"),
     
     /**
      * 683970 and 940074 record 18 digits, and the other debit prefixes of this group record 19.
      */
     BIN_QZCCB_002(174002 ,BankTypeEnum.bank_qzccb, BankCardTypeEnum.DEBIT_CARD ,18, "683970"),
     BIN_QZCCB_003(174003 ,BankTypeEnum.bank_qzccb, BankCardTypeEnum.DEBIT_CARD ,18, "940074"),
     BIN_QZCCB_004(174004 ,BankTypeEnum.bank_qzccb, BankCardTypeEnum.DEBIT_CARD ,19, "621437"),
     
         /*信用卡*/
     BIN_QZCCB_005(174005 ,BankTypeEnum.bank_qzccb, BankCardTypeEnum.CREDIT_CARD,16, "628319"),
     
     //九江银行
         /*信用卡*/
    BIN_JXCCB_006(175006 ,BankTypeEnum.bank_jxccb, BankCardTypeEnum.CREDIT_CARD,16, "628327"),
         /*借记卡*/
    BIN_JXCCB_001(175001 ,BankTypeEnum.bank_jxccb, BankCardTypeEnum.DEBIT_CARD ,16, "622132"),
     
    //柳州银行lccb
        /*借记卡*/
    BIN_LCCB_001(176001 ,BankTypeEnum.bank_lccb, BankCardTypeEnum.DEBIT_CARD ,16, "621340"),
    
    /**
     * The BIN_JXCCB group just above declares _006 before _001, so values() yields 175006 before
     * 175001; declaration order, not value order, decides ordinals. All four debit prefixes of
     * BIN_LCCB record 16 digits.
     */
    BIN_LCCB_002(176002 ,BankTypeEnum.bank_lccb, BankCardTypeEnum.DEBIT_CARD ,16, "621341"),
    BIN_LCCB_003(176003 ,BankTypeEnum.bank_lccb, BankCardTypeEnum.DEBIT_CARD ,16, "623073"),
    BIN_LCCB_004(176004 ,BankTypeEnum.bank_lccb, BankCardTypeEnum.DEBIT_CARD ,16, "622140"),
    
    //兰州兰州银行 lzccb
            /*借记卡*/
    BIN_LZCCB_001(177001 ,BankTypeEnum.bank_lzccb, BankCardTypeEnum.DEBIT_CARD ,19, "622392"),
    
    /**
     * bank_lzccb is a separate bank type from the bank_lzcb of the BIN_LZCB group.
     */
    BIN_LZCCB_002(177002 ,BankTypeEnum.bank_lzccb, BankCardTypeEnum.DEBIT_CARD ,19, "623085"),
    
    //东莞长安
            /*借记卡*/
    BIN_DTCCB_001(178001 ,BankTypeEnum.bank_dtccb, BankCardTypeEnum.DEBIT_CARD ,19, "622395"),
    /**
     * Both debit prefixes of bank_dtccb record 19 digits.
     */
    BIN_DTCCB_002(178002 ,BankTypeEnum.bank_dtccb, BankCardTypeEnum.DEBIT_CARD ,19, "622925"),
    
     //广东省南雄市工行
            /*借记卡*/
    BIN_GDNY_001(179001 ,BankTypeEnum.bank_gdny, BankCardTypeEnum.DEBIT_CARD ,16, "622448"),
    /**
     * 622448 records 16 digits, while the other debit prefixes of this group record 19.
     */
    BIN_GDNY_002(179002 ,BankTypeEnum.bank_gdny, BankCardTypeEnum.DEBIT_CARD ,19, "623595"),
    BIN_GDNY_003(179003 ,BankTypeEnum.bank_gdny, BankCardTypeEnum.DEBIT_CARD ,19, "621727"),
    BIN_GDNY_004(179004 ,BankTypeEnum.bank_gdny, BankCardTypeEnum.DEBIT_CARD ,19, "623128"),
    
    BIN_GDNY_005(179005 ,BankTypeEnum.bank_gdny, BankCardTypeEnum.CREDIT_CARD,16, "628237"),
    
    //广林村镇银行 glccb
      /*借记卡*/
    BIN_GLCCB_001(180001 ,BankTypeEnum.bank_glccb, BankCardTypeEnum.DEBIT_CARD ,17, "622856"),
    
    /**
     * Debit prefixes 622856, 623221 and 621456 record 17 digits, and 621562 records 19.
     */
    BIN_GLCCB_002(180002 ,BankTypeEnum.bank_glccb, BankCardTypeEnum.DEBIT_CARD ,17, "623221"),
    BIN_GLCCB_003(180003 ,BankTypeEnum.bank_glccb, BankCardTypeEnum.DEBIT_CARD ,17, "621456"),
    BIN_GLCCB_004(180004 ,BankTypeEnum.bank_glccb, BankCardTypeEnum.DEBIT_CARD ,19, "621562"),
    
          /*信用卡*/
    BIN_GLCCB_005(180005 ,BankTypeEnum.bank_glccb, BankCardTypeEnum.CREDIT_CARD,16, "628219"),
    /**
     * Three credit prefixes, all at 16 digits.
     */
    BIN_GLCCB_006(180006 ,BankTypeEnum.bank_glccb, BankCardTypeEnum.CREDIT_CARD,16, "625168"),
    BIN_GLCCB_007(180007 ,BankTypeEnum.bank_glccb, BankCardTypeEnum.CREDIT_CARD,16, "625369"),
    
   //常健商业银行 cjccb
        /*借记卡*/
   BIN_CJCCB_001(181001 ,BankTypeEnum.bank_cjccb, BankCardTypeEnum.DEBIT_CARD ,16, "622870"),
    
   /**
    * Both debit prefixes of bank_cjccb record 16 digits.
    */
   BIN_CJCCB_002(181002 ,BankTypeEnum.bank_cjccb, BankCardTypeEnum.DEBIT_CARD ,16, "623150"),

   //南昌工行nccccb
        /*借记卡*/
   BIN_NCCCB_001(182001 ,BankTypeEnum.bank_ncccb, BankCardTypeEnum.DEBIT_CARD ,19, "623072"),
    
   /**
    * Both debit prefixes of bank_ncccb record 19 digits.
    */
   BIN_NCCCB_002(182002 ,BankTypeEnum.bank_ncccb, BankCardTypeEnum.DEBIT_CARD ,19, "622897"),

   //乐山商业银行 
   BIN_LSBANK_001(183001 ,BankTypeEnum.bank_lsbank, BankCardTypeEnum.CREDIT_CARD,16, "628279"),
    
   /**
    * 621403 records 19 digits and 622864 records 16, after the 16-digit credit entry
    * BIN_LSBANK_001.
    */
   BIN_LSBANK_002(183002 ,BankTypeEnum.bank_lsbank, BankCardTypeEnum.DEBIT_CARD ,19, "621403"),
   BIN_LSBANK_003(183003 ,BankTypeEnum.bank_lsbank, BankCardTypeEnum.DEBIT_CARD ,16, "622864"),

   //唐山唐山银行 tsbank
        /*借记卡*/
   BIN_TSBANK_001(184001 ,BankTypeEnum.bank_tsbank, BankCardTypeEnum.DEBIT_CARD ,19, "622167"),
    
   /**
    * Both debit prefixes of bank_tsbank record 19 digits.
    */
   BIN_TSBANK_002(184002 ,BankTypeEnum.bank_tsbank, BankCardTypeEnum.DEBIT_CARD ,19, "623193"),
    
   //曲靖市商业银行
        /*借记卡*/
   BIN_QJCCB_001(185001 ,BankTypeEnum.bank_qjccb, BankCardTypeEnum.DEBIT_CARD ,16, "622777"),
    
   /**
    * Both debit prefixes of bank_qjccb record 16 digits.
    */
   BIN_QJCCB_002(185002 ,BankTypeEnum.bank_qjccb, BankCardTypeEnum.DEBIT_CARD ,16, "621497"),
    
   //长治银行
        /*借记卡*/
   BIN_CZBANK_001(186001 ,BankTypeEnum.bank_czbank, BankCardTypeEnum.DEBIT_CARD ,17, "622962"),
    
   /**
    * 622962 records 17 digits and 623509 records 19.
    */
   BIN_CZBANK_002(186002 ,BankTypeEnum.bank_czbank, BankCardTypeEnum.DEBIT_CARD ,19, "623509"),
    
   //平凉银行
        /*借记卡*/
   BIN_PLBANK_001(187001 ,BankTypeEnum.bank_plbank, BankCardTypeEnum.DEBIT_CARD ,16, "621010"),
         
   //河套银行 
        /*借记卡*/
   BIN_HTBANK_001(188001 ,BankTypeEnum.bank_htbank, BankCardTypeEnum.DEBIT_CARD ,19, "622980"),
   /**
    * Two debit prefixes at 19 digits and one credit prefix at 16.
    */
   BIN_HTBANK_002(188002 ,BankTypeEnum.bank_htbank, BankCardTypeEnum.DEBIT_CARD ,19, "623135"),
   
       /*信用卡*/
   BIN_HTBANK_003(188003 ,BankTypeEnum.bank_htbank, BankCardTypeEnum.CREDIT_CARD,16, "628351"),
         
   //乌海银行
       /*借记卡*/
   BIN_WUHAICB_001(189001 ,BankTypeEnum.bank_wuhaicb, BankCardTypeEnum.DEBIT_CARD ,19, "622973"),
   
   /**
    * Both debit prefixes of bank_wuhaicb record 19 digits.
    */
   BIN_WUHAICB_002(189002 ,BankTypeEnum.bank_wuhaicb, BankCardTypeEnum.DEBIT_CARD ,19, "623153"),

   /**
    * BIN_ZGCCB has no heading comment. Its bank type and kind come from the arguments alone.
    */
   BIN_ZGCCB_001(190001,BankTypeEnum.bank_zgccb,BankCardTypeEnum.DEBIT_CARD ,19, "623121"),
   BIN_ZGCCB_002(190002,BankTypeEnum.bank_zgccb,BankCardTypeEnum.DEBIT_CARD ,19, "621070"),
   
   //泸州商业银行 tlcbank
          /*借记卡*/
   BIN_TLCCB_001(191001,BankTypeEnum.bank_tlccb,BankCardTypeEnum.DEBIT_CARD ,19, "621038"),
            
   /**
    * bank_tlccb differs from the bank_tlcb of the BIN_TLCB group.
    */
   BIN_TLCCB_002(191002,BankTypeEnum.bank_tlccb,BankCardTypeEnum.DEBIT_CARD ,19, "623180"),
           
   //拉萨银行 lsccb
          /*借记卡*/
   BIN_LSCCB_001(192001,BankTypeEnum.bank_lsccb,BankCardTypeEnum.DEBIT_CARD ,19, "621086"),
            
   /**
    * Both debit prefixes of bank_lsccb record 19 digits.
    */
   BIN_LSCCB_002(192002,BankTypeEnum.bank_lsccb,BankCardTypeEnum.DEBIT_CARD ,19, "621498"),
           
   //日照银行 
          /*借记卡*/
   BIN_CACCB_001(193001,BankTypeEnum.bank_caccb,BankCardTypeEnum.DEBIT_CARD ,19, "621448"),
            
   /**
    * Two debit prefixes at 19 digits, followed by one credit prefix at 16.
    */
   BIN_CACCB_002(193002,BankTypeEnum.bank_caccb,BankCardTypeEnum.DEBIT_CARD ,19, "621296"),
           
          /*信用卡*/
   BIN_CACCB_003(193003,BankTypeEnum.bank_caccb,BankCardTypeEnum.CREDIT_CARD,16, "628385"),
             
   //韶关曲江区通泰贷币县镇银行 
          /*借记卡*/
   BIN_CCQTGB_001(194001,BankTypeEnum.bank_ccqtgb,BankCardTypeEnum.DEBIT_CARD ,16, "622945"),
            
   /**
    * Both debit prefixes of bank_ccqtgb record 16 digits.
    */
   BIN_CCQTGB_002(194002,BankTypeEnum.bank_ccqtgb,BankCardTypeEnum.DEBIT_CARD ,16, "621755"),
           
   //苏州常熟
          /*借记卡*/
   BIN_SZSCCB_001(195001,BankTypeEnum.bank_szsccb,BankCardTypeEnum.DEBIT_CARD ,19, "622940"),
            
   /**
    * Two debit prefixes at 19 digits and one credit prefix at 16.
    */
   BIN_SZSCCB_002(195002,BankTypeEnum.bank_szsccb,BankCardTypeEnum.DEBIT_CARD ,19, "623120"),
           
          /*信用卡*/ 
   BIN_SZSCCB_003(195003,BankTypeEnum.bank_szsccb,BankCardTypeEnum.CREDIT_CARD,16, "628355"),
             
   //莆田
          /*借记卡*/
   BIN_PJCCB_001(196001,BankTypeEnum.bank_pjccb,BankCardTypeEnum.DEBIT_CARD ,19, "621089"),
            
   /**
    * Both debit prefixes of bank_pjccb record 19 digits.
    */
   BIN_PJCCB_002(196002,BankTypeEnum.bank_pjccb,BankCardTypeEnum.DEBIT_CARD ,19, "623161"),
           
   //潍坊
          /*借记卡*/
   BIN_PDS_001(197001,BankTypeEnum.bank_pds,BankCardTypeEnum.DEBIT_CARD ,19, "621071"),
            
   /**
    * Two debit prefixes at 19 digits and one credit prefix at 16.
    */
   BIN_PDS_002(197002,BankTypeEnum.bank_pds,BankCardTypeEnum.DEBIT_CARD ,19, "623152"),
           
          /*信用卡*/ 
   BIN_PDS_003(197003,BankTypeEnum.bank_pds,BankCardTypeEnum.CREDIT_CARD,16, "628339"),
             
   //资阳
          /*借记卡*/
   BIN_CYCCB_001(198001,BankTypeEnum.bank_cyccb,BankCardTypeEnum.DEBIT_CARD ,19, "621074"),
            
   /**
    * Three debit prefixes of bank_cyccb, all at 19 digits.
    */
   BIN_CYCCB_002(198002,BankTypeEnum.bank_cyccb,BankCardTypeEnum.DEBIT_CARD ,19, "621515"),
           
   BIN_CYCCB_003(198003,BankTypeEnum.bank_cyccb,BankCardTypeEnum.DEBIT_CARD ,19, "623030"),
             
   //辽宁内蒙古呼伦贝尔银行
          /*借记卡*/
   BIN_NDHB_001(199001,BankTypeEnum.bank_ndhb,BankCardTypeEnum.DEBIT_CARD ,18, "621345"),
            
   /**
    * Both debit prefixes of bank_ndhb record 18 digits.
    */
   BIN_NDHB_002(199002,BankTypeEnum.bank_ndhb,BankCardTypeEnum.DEBIT_CARD ,18, "623167"),
           
   //宿州
          /*借记卡*/
   BIN_SNCCB_001(200001,BankTypeEnum.bank_snccb,BankCardTypeEnum.DEBIT_CARD ,19, "621090"),
            
   /**
    * Both debit prefixes of bank_snccb record 19 digits.
    */
   BIN_SNCCB_002(200002,BankTypeEnum.bank_snccb,BankCardTypeEnum.DEBIT_CARD ,19, "623178"),
           
   //北大方正
          /*借记卡*/
   BIN_BDCCB_001(201001,BankTypeEnum.bank_bdccb,BankCardTypeEnum.DEBIT_CARD ,19, "621091"),
            
   /**
    * Both debit prefixes of bank_bdccb record 19 digits.
    */
   BIN_BDCCB_002(201002,BankTypeEnum.bank_bdccb,BankCardTypeEnum.DEBIT_CARD ,19, "623168"),
           
   //临沙
          /*借记卡*/
   BIN_LSZSH_001(202001,BankTypeEnum.bank_lszsh,BankCardTypeEnum.DEBIT_CARD ,19, "621057"),
            
   /**
    * Both debit prefixes of bank_lszsh record 19 digits.
    */
   BIN_LSZSH_002(202002,BankTypeEnum.bank_lszsh,BankCardTypeEnum.DEBIT_CARD ,19, "623199"),
           
   //德州
          /*借记卡*/
   BIN_DZCCB_001(203001,BankTypeEnum.bank_dzccb,BankCardTypeEnum.DEBIT_CARD ,19, "621233"),
            
   /**
    * bank_dzccb is a different constant from the bank_dzbchina of the BIN_DZBCHINA group.
    */
   BIN_DZCCB_002(203002,BankTypeEnum.bank_dzccb,BankCardTypeEnum.DEBIT_CARD ,19, "623588"),
           
   //金华银行
          /*借记卡*/
   BIN_JZBANK_001(204001,BankTypeEnum.bank_jzbank,BankCardTypeEnum.DEBIT_CARD ,19, "621223"),
            
   /**
    * BIN_JZBANK_002 carries value 204001, the same as BIN_JZBANK_001, so the two constants share
    * one value.
    */
   BIN_JZBANK_002(204001,BankTypeEnum.bank_jzbank,BankCardTypeEnum.DEBIT_CARD ,19, "621780"),
           
   //衡水
          /*借记卡*/
   BIN_HSBANK_001(205001,BankTypeEnum.bank_hsbank,BankCardTypeEnum.DEBIT_CARD ,19, "621239"),
            
   /**
    * BIN_HSBANK_001, _002 and _003 all carry value 205001, across DEBIT_CARD and CREDIT_CARD.
    */
   BIN_HSBANK_002(205001,BankTypeEnum.bank_hsbank,BankCardTypeEnum.DEBIT_CARD ,19, "623068"),
           

           /*信用卡*/      
   BIN_HSBANK_003(205001,BankTypeEnum.bank_hsbank,BankCardTypeEnum.CREDIT_CARD ,16, "628380"),
                 
   //英泉
          /*借记卡*/     
   BIN_YQCCB_001(206001,BankTypeEnum.bank_yqccb,BankCardTypeEnum.DEBIT_CARD ,16, "621272"),
            
   /**
    * Both debit prefixes of bank_yqccb record 16 digits.
    */
   BIN_YQCCB_002(206002,BankTypeEnum.bank_yqccb,BankCardTypeEnum.DEBIT_CARD ,16, "621738"),
           
   //运城
          /*借记卡*/     
   BIN_YBCCB_001(207001,BankTypeEnum.bank_ybccb,BankCardTypeEnum.DEBIT_CARD ,19, "621273"),
            
   /**
    * Both debit prefixes of bank_ybccb record 19 digits.
    */
   BIN_YBCCB_002(207002,BankTypeEnum.bank_ybccb,BankCardTypeEnum.DEBIT_CARD ,19, "623079"),
           
   //新疆昆仑
          /*借记卡*/     
   BIN_XJKCCB_001(208001,BankTypeEnum.bank_xjkccb,BankCardTypeEnum.DEBIT_CARD ,18, "621263"),
              
          /*借记卡*/     
   BIN_YACCB_001(209001,BankTypeEnum.bank_yaccb,BankCardTypeEnum.DEBIT_CARD ,19, "621325"),
            
   /**
    * The BIN_YACCB group has no heading naming it. Its values start at 209001, following the
    * single BIN_XJKCCB constant at 208001.
    */
   BIN_YACCB_002(209002,BankTypeEnum.bank_yaccb,BankCardTypeEnum.DEBIT_CARD ,19, "623084"),
           
   //华融湘江银行
          /*借记卡*/     
   BIN_HRXJ_001(210001,BankTypeEnum.bank_hrxj,BankCardTypeEnum.DEBIT_CARD ,19, "621366"),
            
   /**
    * bank_hrxj and bank_csrcbank are separate bank type constants, though both groups carry the
    * same heading comment.
    */
   BIN_HRXJ_002(210002,BankTypeEnum.bank_hrxj,BankCardTypeEnum.DEBIT_CARD ,19, "621388"),
                 
           /*信用卡*/              
   BIN_HRXJ_003(210003,BankTypeEnum.bank_hrxj,BankCardTypeEnum.CREDIT_CARD,16, "625886"),
   BIN_HRXJ_004(210004,BankTypeEnum.bank_hrxj,BankCardTypeEnum.CREDIT_CARD,16, "628328"),
                 
          /*借记卡*/         
   BIN_YKOU_001(211001,BankTypeEnum.bank_ykou,BankCardTypeEnum.DEBIT_CARD ,19, "621348"),
            
   /**
    * 620063 records 19 digits for DEBIT_CARD, like 621348 above.
    */
   BIN_YKOU_002(211002,BankTypeEnum.bank_ykou,BankCardTypeEnum.DEBIT_CARD ,19, "620063"),
           
 //哈密银行
          /*借记卡*/     
   BIN_HAMI_001(212001,BankTypeEnum.bank_hami,BankCardTypeEnum.DEBIT_CARD ,19, "621360"),
            
   /**
    * Both debit prefixes of bank_hami record 19 digits.
    */
   BIN_HAMI_002(212002,BankTypeEnum.bank_hami,BankCardTypeEnum.DEBIT_CARD ,19, "623566"),
                 
  //西藏银行
          /*借记卡*/                
  BIN_XIZANG_001(213001,BankTypeEnum.bank_xizang,BankCardTypeEnum.DEBIT_CARD ,19, "621391"),
 
  //包商银行
          /*借记卡*/ 
  BIN_BOHUIHE_001(214001,BankTypeEnum.bank_bohuihe,BankCardTypeEnum.DEBIT_CARD ,19, "621339"),
   
  //广东华兴银行 ghbank
          /*借记卡*/ 
  BIN_GHBANK_001(215001,BankTypeEnum.bank_ghbank,BankCardTypeEnum.DEBIT_CARD ,19, "621469"),
   
  /**
   * Seven debit prefixes at 19 digits. 623611, 623665, 623688 and 623627 are not in numeric order.
   */
  BIN_GHBANK_002(215002,BankTypeEnum.bank_ghbank,BankCardTypeEnum.DEBIT_CARD ,19, "621625"),
  BIN_GHBANK_003(215003,BankTypeEnum.bank_ghbank,BankCardTypeEnum.DEBIT_CARD ,19, "623113"),
  BIN_GHBANK_004(215004,BankTypeEnum.bank_ghbank,BankCardTypeEnum.DEBIT_CARD ,19, "623611"),
  BIN_GHBANK_005(215005,BankTypeEnum.bank_ghbank,BankCardTypeEnum.DEBIT_CARD ,19, "623665"),
  BIN_GHBANK_006(215006,BankTypeEnum.bank_ghbank,BankCardTypeEnum.DEBIT_CARD ,19, "623688"),
  BIN_GHBANK_007(215007,BankTypeEnum.bank_ghbank,BankCardTypeEnum.DEBIT_CARD ,19, "623627"),
  
  //宁波通商村镇银行
           /*借记卡*/ 
  BIN_NCBANK_001(216001,BankTypeEnum.bank_ncbank,BankCardTypeEnum.DEBIT_CARD ,19, "621655"),
   
  /**
   * Both debit prefixes of bank_ncbank record 19 digits.
   */
  BIN_NCBANK_002(216002,BankTypeEnum.bank_ncbank,BankCardTypeEnum.DEBIT_CARD ,19, "623537"),
  
  //桂盛银行
           /*借记卡*/  
  BIN_GSBANK_001(217001,BankTypeEnum.bank_gsbank,BankCardTypeEnum.DEBIT_CARD,19, "621636"),
   
  /**
   * Two debit prefixes at 19 digits and one credit prefix at 16.
   */
  BIN_GSBANK_002(217002,BankTypeEnum.bank_gsbank,BankCardTypeEnum.DEBIT_CARD,19, "623182"),
  
            /*信用卡*/ 
  BIN_GSBANK_003(217003,BankTypeEnum.bank_gsbank,BankCardTypeEnum.CREDIT_CARD,16, "628356"),
  //东盟银行
           /*借记卡*/
  BIN_OFBX_001(218001,BankTypeEnum.bank_ofbx,BankCardTypeEnum.DEBIT_CARD,19, "621696"),
   
  /**
   * Both debit prefixes of bank_ofbx record 19 digits.
   */
  BIN_OFBX_002(218002,BankTypeEnum.bank_ofbx,BankCardTypeEnum.DEBIT_CARD,19, "623577"),
 
 //广东北骏
          /*借记卡*/
 BIN_BGZ_001(219001,BankTypeEnum.bank_bgz,BankCardTypeEnum.DEBIT_CARD,19, "621460"),
  
 /**
  * One bank type with debit prefixes at 19, 17 and 16 digits.
  */
 BIN_BGZ_002(219002,BankTypeEnum.bank_bgz,BankCardTypeEnum.DEBIT_CARD,17, "622939"),
 BIN_BGZ_003(219003,BankTypeEnum.bank_bgz,BankCardTypeEnum.DEBIT_CARD,16, "621591"),
 BIN_BGZ_004(219004,BankTypeEnum.bank_bgz,BankCardTypeEnum.DEBIT_CARD,16, "622961"),
 BIN_BGZ_005(219005,BankTypeEnum.bank_bgz,BankCardTypeEnum.DEBIT_CARD,16, "622508"),

           /*借记卡*/ 
 BIN_XIB_001(220001,BankTypeEnum.bank_xib,BankCardTypeEnum.DEBIT_CARD ,16, "623623"),
  
           /*借记卡*/ 
 BIN_HAINAN_001(221001,BankTypeEnum.bank_hainan,BankCardTypeEnum.DEBIT_CARD ,19, "623621"),
            
          /*借记卡*/          
 BIN_NANHAINS_001(222001,BankTypeEnum.bank_nanhains,BankCardTypeEnum.DEBIT_CARD ,18, "622271"),
            
 /**
  * Both debit prefixes of bank_nanhains record 18 digits.
  */
 BIN_NANHAINS_002(222002,BankTypeEnum.bank_nanhains,BankCardTypeEnum.DEBIT_CARD ,18, "940037"),
           
 //嘉裕银行
           /*信用卡*/    
 BIN_JIYOU_001(223001,BankTypeEnum.bank_jiyou,BankCardTypeEnum.CREDIT_CARD ,16, "622352"),
            
 /**
  * Values 223001 to 223003 here overlap BIN_YNRCC_003, whose value is also 223003, so that value
  * maps to a constant in each group.
  */
 BIN_JIYOU_002(223002,BankTypeEnum.bank_jiyou,BankCardTypeEnum.CREDIT_CARD ,16, "622353"),
           
            /*借记卡*/ 
 BIN_JIYOU_003(223003,BankTypeEnum.bank_jiyou,BankCardTypeEnum.DEBIT_CARD ,16, "622355"),
           
//江阴农村商业银行           
            /*信用卡*/ 
 BIN_JYNCBANK_001(224001,BankTypeEnum.bank_jyncbank,BankCardTypeEnum.CREDIT_CARD ,16, "628381"),
 /**
  * Two credit prefixes at 16 digits open the group.
  */
 BIN_JYNCBANK_002(224002,BankTypeEnum.bank_jyncbank,BankCardTypeEnum.CREDIT_CARD ,16, "622481"),
            
            /*借记卡*/ 
 BIN_JYNCBANK_003(224003,BankTypeEnum.bank_jyncbank,BankCardTypeEnum.DEBIT_CARD ,16, "622341"),
            
 /**
  * 940058 records 16 digits, like the other debit prefixes of this group.
  */
 BIN_JYNCBANK_004(224004,BankTypeEnum.bank_jyncbank,BankCardTypeEnum.DEBIT_CARD ,16, "940058"),

 BIN_JYNCBANK_005(224005,BankTypeEnum.bank_jyncbank,BankCardTypeEnum.DEBIT_CARD ,16, "623115"),
 
            /*借记卡*/
 BIN_SDNXS_001(225001,BankTypeEnum.bank_sdnxs,BankCardTypeEnum.DEBIT_CARD ,16, "900105"),
            
 /**
  * 900105 and 900205 are six-digit debit prefixes. BIN_SDNXS_009 and _010 later store 90010502 and
  * 90020502, which begin with them, at the same 16-digit length and bank type.
  */
 BIN_SDNXS_002(225002,BankTypeEnum.bank_sdnxs,BankCardTypeEnum.DEBIT_CARD ,16, "900205"),
            
 BIN_SDNXS_003(225003,BankTypeEnum.bank_sdnxs,BankCardTypeEnum.DEBIT_CARD ,16, "622319"),
 BIN_SDNXS_004(225004,BankTypeEnum.bank_sdnxs,BankCardTypeEnum.DEBIT_CARD ,16, "621521"),
 BIN_SDNXS_005(225005,BankTypeEnum.bank_sdnxs,BankCardTypeEnum.DEBIT_CARD ,16, "621690"),
 BIN_SDNXS_006(225006,BankTypeEnum.bank_sdnxs,BankCardTypeEnum.DEBIT_CARD ,16, "622320"),

            /*信用卡*/
 BIN_SDNXS_007(225007,BankTypeEnum.bank_sdnxs,BankCardTypeEnum.CREDIT_CARD ,16, "628375"),

 /**
  * BIN_SDNXS_008 to _010 reuse values 225001 to 225003 already held by _001 to _003, so each of
  * those values maps to two constants. 62231902 begins with 622319, the prefix of _003, so a
  * number starting 62231902 fits both, and either match returns bank_sdnxs, DEBIT_CARD and 16.
  */
 BIN_SDNXS_008(225001,BankTypeEnum.bank_sdnxs,BankCardTypeEnum.DEBIT_CARD ,16, "62231902"),
 BIN_SDNXS_009(225002,BankTypeEnum.bank_sdnxs,BankCardTypeEnum.DEBIT_CARD ,16, "90010502"),
 BIN_SDNXS_010(225003,BankTypeEnum.bank_sdnxs,BankCardTypeEnum.DEBIT_CARD ,16, "90020502"),

           /*借记卡*/
 BIN_DAXY_001(226001,BankTypeEnum.bank_daxy,BankCardTypeEnum.DEBIT_CARD ,19, "621232"),
            
 /**
  * Debit prefixes record 19 digits (621232, 622432, 621247) or 16 (623043, 623064).
  */
 BIN_DAXY_002(226002,BankTypeEnum.bank_daxy,BankCardTypeEnum.DEBIT_CARD ,19, "622432"),
 BIN_DAXY_003(226003,BankTypeEnum.bank_daxy,BankCardTypeEnum.DEBIT_CARD ,19, "621247"),
            
 BIN_DAXY_004(226004,BankTypeEnum.bank_daxy,BankCardTypeEnum.DEBIT_CARD ,16, "623043"),
 BIN_DAXY_005(226005,BankTypeEnum.bank_daxy,BankCardTypeEnum.DEBIT_CARD ,16, "623064"),
            
 /**
  * 624371, 624372 and 624398 are the CREDIT_CARD prefixes of this group.
  */
 BIN_DAXY_006(226006,BankTypeEnum.bank_daxy,BankCardTypeEnum.CREDIT_CARD ,16, "624371"),
 BIN_DAXY_007(226007,BankTypeEnum.bank_daxy,BankCardTypeEnum.CREDIT_CARD ,16, "624372"),
            
 BIN_DAXY_008(226008,BankTypeEnum.bank_daxy,BankCardTypeEnum.CREDIT_CARD ,16, "624398"),
 
          /*借记卡*/
 BIN_ZJNXS_001(227001,BankTypeEnum.bank_zjnxs,BankCardTypeEnum.DEBIT_CARD ,19, "622858"),
          
 /**
  * Debit and credit sections alternate twice in this group: debit _001 to _004, credit _005 and
  * _006, debit _007 to _009, and credit _010.
  */
 BIN_ZJNXS_002(227002,BankTypeEnum.bank_zjnxs,BankCardTypeEnum.DEBIT_CARD ,19, "621058"),
 BIN_ZJNXS_003(227003,BankTypeEnum.bank_zjnxs,BankCardTypeEnum.DEBIT_CARD ,19, "621527"),
 
 BIN_ZJNXS_004(227004,BankTypeEnum.bank_zjnxs,BankCardTypeEnum.DEBIT_CARD ,19, "623091"),
   
         /*信用卡*/
 BIN_ZJNXS_005(227005,BankTypeEnum.bank_zjnxs,BankCardTypeEnum.CREDIT_CARD ,16, "622288"),
 BIN_ZJNXS_006(227006,BankTypeEnum.bank_zjnxs,BankCardTypeEnum.CREDIT_CARD ,16, "628280"),

          /*借记卡*/
 BIN_ZJNXS_007(227007,BankTypeEnum.bank_zjnxs,BankCardTypeEnum.DEBIT_CARD ,19, "621537"),
 BIN_ZJNXS_008(227008,BankTypeEnum.bank_zjnxs,BankCardTypeEnum.DEBIT_CARD ,19, "621736"),
 BIN_ZJNXS_009(227009,BankTypeEnum.bank_zjnxs,BankCardTypeEnum.DEBIT_CARD ,19, "623540"),

          /*信用卡*/
 BIN_ZJNXS_010(227010,BankTypeEnum.bank_zjnxs,BankCardTypeEnum.CREDIT_CARD ,16, "622686"),

          /*借记卡*/      
 BIN_BJCCB_001(228001,BankTypeEnum.bank_bjccb,BankCardTypeEnum.DEBIT_CARD ,19, "621044"),
  
          /*借记卡*/      
 BIN_ZZBANK_001(229001,BankTypeEnum.bank_zzbank,BankCardTypeEnum.DEBIT_CARD ,19, "623087"),
  
          /*借记卡*/ 
 BIN_SGB_001(230001,BankTypeEnum.bank_sgb,BankCardTypeEnum.DEBIT_CARD ,19, "623526"),
  
          /*借记卡*/ 
 BIN_FSBANK_001(231001,BankTypeEnum.bank_fsbank,BankCardTypeEnum.DEBIT_CARD ,19, "623565"),
 
          /*借记卡*/         
 BIN_WEBANK_001(232001,BankTypeEnum.bank_webank,BankCardTypeEnum.DEBIT_CARD ,19, "623633"),
 
          /*借记卡*/         
 BIN_KCBE_001(233001,BankTypeEnum.bank_kcbe,BankCardTypeEnum.DEBIT_CARD ,18, "623616"),
 
          /*借记卡*/        
 BIN_SHR_001(234001,BankTypeEnum.bank_shr,BankCardTypeEnum.DEBIT_CARD ,19, "623622"),        
 
          /*借记卡*/       
 BIN_SPDBCZ_001(235001,BankTypeEnum.bank_spdbcz,BankCardTypeEnum.DEBIT_CARD ,19, "621275171"),  
 /**
  * The BIN_SPDBCZ group uses nine-digit prefixes that all start 621275 and differ only in their
  * last three digits. There are 24 of them and no shorter 621275 entry, so a number maps to
  * bank_spdbcz only when its first nine digits equal one of these strings.
  */
 BIN_SPDBCZ_002(235002,BankTypeEnum.bank_spdbcz,BankCardTypeEnum.DEBIT_CARD ,19, "621275181"),  
 BIN_SPDBCZ_003(235003,BankTypeEnum.bank_spdbcz,BankCardTypeEnum.DEBIT_CARD ,19, "621275291"),  
 BIN_SPDBCZ_004(235004,BankTypeEnum.bank_spdbcz,BankCardTypeEnum.DEBIT_CARD ,19, "621275281"),  
 BIN_SPDBCZ_005(235005,BankTypeEnum.bank_spdbcz,BankCardTypeEnum.DEBIT_CARD ,19, "621275111"),  
 BIN_SPDBCZ_006(235006,BankTypeEnum.bank_spdbcz,BankCardTypeEnum.DEBIT_CARD ,19, "621275191"),  
 BIN_SPDBCZ_007(235007,BankTypeEnum.bank_spdbcz,BankCardTypeEnum.DEBIT_CARD ,19, "621275121"),  
 BIN_SPDBCZ_008(235008,BankTypeEnum.bank_spdbcz,BankCardTypeEnum.DEBIT_CARD ,19, "621275321"),  
 BIN_SPDBCZ_009(235009,BankTypeEnum.bank_spdbcz,BankCardTypeEnum.DEBIT_CARD ,19, "621275221"),  
 /**
  * The listing order is not numeric: 621275201 appears as _010 after 621275221 as _009.
  */
 BIN_SPDBCZ_010(235010,BankTypeEnum.bank_spdbcz,BankCardTypeEnum.DEBIT_CARD ,19, "621275201"),  
 BIN_SPDBCZ_011(235011,BankTypeEnum.bank_spdbcz,BankCardTypeEnum.DEBIT_CARD ,19, "621275251"),  
 BIN_SPDBCZ_012(235012,BankTypeEnum.bank_spdbcz,BankCardTypeEnum.DEBIT_CARD ,19, "621275161"),  
 BIN_SPDBCZ_013(235013,BankTypeEnum.bank_spdbcz,BankCardTypeEnum.DEBIT_CARD ,19, "621275131"),  
 BIN_SPDBCZ_014(235014,BankTypeEnum.bank_spdbcz,BankCardTypeEnum.DEBIT_CARD ,19, "621275241"),  
 BIN_SPDBCZ_015(235015,BankTypeEnum.bank_spdbcz,BankCardTypeEnum.DEBIT_CARD ,19, "621275271"),  
 BIN_SPDBCZ_016(235016,BankTypeEnum.bank_spdbcz,BankCardTypeEnum.DEBIT_CARD ,19, "621275231"),  
 BIN_SPDBCZ_017(235017,BankTypeEnum.bank_spdbcz,BankCardTypeEnum.DEBIT_CARD ,19, "621275141"),  
 BIN_SPDBCZ_018(235018,BankTypeEnum.bank_spdbcz,BankCardTypeEnum.DEBIT_CARD ,19, "621275261"),  
 BIN_SPDBCZ_019(235019,BankTypeEnum.bank_spdbcz,BankCardTypeEnum.DEBIT_CARD ,19, "621275101"),  
 BIN_SPDBCZ_020(235020,BankTypeEnum.bank_spdbcz,BankCardTypeEnum.DEBIT_CARD ,19, "621275151"),  
 BIN_SPDBCZ_021(235021,BankTypeEnum.bank_spdbcz,BankCardTypeEnum.DEBIT_CARD ,19, "621275301"),  
 BIN_SPDBCZ_022(235022,BankTypeEnum.bank_spdbcz,BankCardTypeEnum.DEBIT_CARD ,19, "621275211"),  
 BIN_SPDBCZ_023(235023,BankTypeEnum.bank_spdbcz,BankCardTypeEnum.DEBIT_CARD ,19, "621275311"),  
 /**
  * This is the last of the 24 entries, and every one of them records 19 digits as DEBIT_CARD.
  */
 BIN_SPDBCZ_024(235024,BankTypeEnum.bank_spdbcz,BankCardTypeEnum.DEBIT_CARD ,19, "621275331"), 
                                                                                      
  
  
 //芳林新城商城店 bank of an fang tai 
         /*借记卡*/
  BIN_BOCF_001(236001,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356032"),  
  /**
   * These are nine-digit prefixes beginning 621356, all DEBIT_CARD at 19 digits.
   */
  BIN_BOCF_002(236002,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356034"),  
  BIN_BOCF_003(236003,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356040"),  
  BIN_BOCF_004(236004,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356014"),  
  BIN_BOCF_005(236005,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356013"),  
  BIN_BOCF_006(236006,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356046"),  
  BIN_BOCF_007(236007,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356044"),  
  BIN_BOCF_008(236008,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356030"),  
  BIN_BOCF_009(236009,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356026"),  
  BIN_BOCF_010(236010,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356016"),  
  BIN_BOCF_011(236011,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356015"),  
  BIN_BOCF_012(236012,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356029"),  
  BIN_BOCF_013(236013,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356047"),  
  BIN_BOCF_014(236014,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356027"),  
  BIN_BOCF_015(236015,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356023"),  
  BIN_BOCF_016(236016,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356005"),  
  BIN_BOCF_017(236017,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356018"),  
  BIN_BOCF_018(236018,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356024"),  
  BIN_BOCF_019(236019,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356006"),  
  BIN_BOCF_020(236020,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356004"),  
  BIN_BOCF_021(236021,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356003"),  
  BIN_BOCF_022(236022,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356017"),  
  BIN_BOCF_023(236023,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356036"),  
  BIN_BOCF_024(236024,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356049"),  
  BIN_BOCF_025(236025,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356025"),  
  BIN_BOCF_026(236026,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356019"),  
  BIN_BOCF_027(236027,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356021"),  
  BIN_BOCF_028(236028,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356007"),  
  BIN_BOCF_029(236029,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356009"),  
  BIN_BOCF_030(236030,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356008"),  
  BIN_BOCF_031(236031,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356002"),  
  /**
   * From BIN_BOCF_032 through _062 the prefixes repeat those of _001 through _031 in the same
   * order: _032 stores 621356032 like _001, and _062 stores 621356002 like _031. Bank type, kind
   * and length match too, so each such number fits two constants that differ only in name and
   * value, 236001 and 236032 for the first pair.
   */
  BIN_BOCF_032(236032,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356032"),   
  BIN_BOCF_033(236033,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356034"),   
  BIN_BOCF_034(236034,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356040"),   
  BIN_BOCF_035(236035,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356014"),   
  BIN_BOCF_036(236036,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356013"),   
  BIN_BOCF_037(236037,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356046"),   
  BIN_BOCF_038(236038,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356044"),   
  BIN_BOCF_039(236039,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356030"),   
  BIN_BOCF_040(236040,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356026"),   
  BIN_BOCF_041(236041,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356016"),   
  BIN_BOCF_042(236042,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356015"),   
  BIN_BOCF_043(236043,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356029"),   
  BIN_BOCF_044(236044,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356047"),   
  BIN_BOCF_045(236045,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356027"),   
  BIN_BOCF_046(236046,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356023"),   
  BIN_BOCF_047(236047,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356005"),   
  BIN_BOCF_048(236048,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356018"),   
  BIN_BOCF_049(236049,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356024"),   
  BIN_BOCF_050(236050,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356006"),   
  BIN_BOCF_051(236051,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356004"),   
  BIN_BOCF_052(236052,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356003"),   
  BIN_BOCF_053(236053,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356017"),   
  BIN_BOCF_054(236054,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356036"),   
  BIN_BOCF_055(236055,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356049"),   
  BIN_BOCF_056(236056,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356025"),   
  BIN_BOCF_057(236057,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356019"),   
  BIN_BOCF_058(236058,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356021"),   
  BIN_BOCF_059(236059,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356007"),   
  BIN_BOCF_060(236060,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356009"),   
  BIN_BOCF_061(236061,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356008"),   
  BIN_BOCF_062(236062,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356002"),   
  /**
   * BIN_BOCF_063 to _072 add prefixes that do not appear among _001 to _031, such as 621356001 and
   * 621356010.
   */
  BIN_BOCF_063(236063,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356001"),   
  BIN_BOCF_064(236064,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356010"),   
  BIN_BOCF_065(236065,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356012"),   
  BIN_BOCF_066(236066,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356011"),   
  BIN_BOCF_067(236067,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356028"),   
  BIN_BOCF_068(236068,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356037"),   
  BIN_BOCF_069(236069,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356041"),   
  BIN_BOCF_070(236070,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356039"),   
  BIN_BOCF_071(236071,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356022"),   
  BIN_BOCF_072(236072,BankTypeEnum.bank_bocf,BankCardTypeEnum.DEBIT_CARD ,19, "621356031"),   
  
  
  
  //杭州银行 hjurb
      /*借记卡*/ 
  BIN_HJURB_001(237001,BankTypeEnum.bank_hjurb,BankCardTypeEnum.DEBIT_CARD ,19, "621092007"),
  /**
   * 621092007 has nine digits and 62109209 has eight. They share 6210920 and differ at the eighth
   * digit (0 against 9), so no number fits both.
   */
  BIN_HJURB_002(237002,BankTypeEnum.bank_hjurb,BankCardTypeEnum.DEBIT_CARD ,19, "62109209"),

    //宁波银行  
      /*借记卡*/ 
  BIN_YURB_001(238001,BankTypeEnum.bank_yurb,BankCardTypeEnum.DEBIT_CARD ,19, "621092003"),
  /**
   * 621092003 and 62109207 follow the same nine-digit and eight-digit pattern, again differing at
   * the eighth digit.
   */
  BIN_YURB_002(238002,BankTypeEnum.bank_yurb,BankCardTypeEnum.DEBIT_CARD ,19, "62109207"),
    
  //江苏银行 jurb
       
      /*借记卡*/ 
  BIN_JURB_001(239001,BankTypeEnum.bank_jurb,BankCardTypeEnum.DEBIT_CARD ,19, "621092002"),
  /**
   * Every group from BIN_HJURB to BIN_HSURB stores prefixes beginning 621092, one nine-digit and
   * usually one eight-digit. Checked pairwise, no prefix in this family is the start of another,
   * so each matching number fits one constant of the family.
   */
  BIN_JURB_002(239002,BankTypeEnum.bank_jurb,BankCardTypeEnum.DEBIT_CARD ,19, "62109202"),
        
    //浙江稠州银行 zjcurb
    /*借记卡*/ 
  BIN_ZJCURB_001(240001,BankTypeEnum.bank_zjcurb,BankCardTypeEnum.DEBIT_CARD ,19, "621092001"),
  /**
   * 621092001 and 62109203 both belong to bank_zjcurb.
   */
  BIN_ZJCURB_002(240002,BankTypeEnum.bank_zjcurb,BankCardTypeEnum.DEBIT_CARD ,19, "62109203"),

   //昆仑银行 kqurb
      /*借记卡*/ 
  BIN_KQURB_001(241001,BankTypeEnum.bank_kqurb,BankCardTypeEnum.DEBIT_CARD ,19, "621092008"),
  /**
   * 621092008 and 62109208 differ at the eighth digit, 0 against 8.
   */
  BIN_KQURB_002(241002,BankTypeEnum.bank_kqurb,BankCardTypeEnum.DEBIT_CARD ,19, "62109208"),
          
    //浙江印象银行
      /*借记卡*/ 
  BIN_ZJURB_001(242001,BankTypeEnum.bank_zjurb,BankCardTypeEnum.DEBIT_CARD ,19, "62109211"),
          
    //浙江伊亞银行
      /*借记卡*/ 
  BIN_ZJYURB_001(243001,BankTypeEnum.bank_zjyurb,BankCardTypeEnum.DEBIT_CARD ,19, "621092006"),
  /**
   * 621092006 and 62109205 both belong to bank_zjyurb.
   */
  BIN_ZJYURB_002(243002,BankTypeEnum.bank_zjyurb,BankCardTypeEnum.DEBIT_CARD ,19, "62109205"),

    //泉州新星银行 qzcurb
      /*借记卡*/    
  BIN_QZCURB_001(244001,BankTypeEnum.bank_qzcurb,BankCardTypeEnum.DEBIT_CARD ,19, "621092004"),

    //浙江义乌红新村银行
      /*借记卡*/    
  BIN_YHURB_001(245001,BankTypeEnum.bank_yhurb,BankCardTypeEnum.DEBIT_CARD ,19, "62109212"),
    
    
   //温州银行 
      /*借记卡*/   
  BIN_WURB_001(246001,BankTypeEnum.bank_wurb,BankCardTypeEnum.DEBIT_CARD ,19, "621092005"),
  /**
   * 621092005 and 62109206 both belong to bank_wurb.
   */
  BIN_WURB_002(246002,BankTypeEnum.bank_wurb,BankCardTypeEnum.DEBIT_CARD ,19, "62109206"),

   //温州银行 
      /*借记卡*/   
  BIN_SXURB_001(247001,BankTypeEnum.bank_sxurb,BankCardTypeEnum.DEBIT_CARD ,19, "621092011"),
  /**
   * bank_sxurb's group carries the same heading as bank_wurb's above; the bank type argument, not
   * the heading, separates them.
   */
  BIN_SXURB_002(247002,BankTypeEnum.bank_sxurb,BankCardTypeEnum.DEBIT_CARD ,19, "62109214"),
  
   //东莞银行 
      /*借记卡*/   
  BIN_HQURB_001(248001,BankTypeEnum.bank_hqurb,BankCardTypeEnum.DEBIT_CARD ,19, "621092012"),
  /**
   * 621092012 begins 62109201 and 62109215 begins 62109215, so the two entries of bank_hqurb cover
   * different numbers.
   */
  BIN_HQURB_002(248002,BankTypeEnum.bank_hqurb,BankCardTypeEnum.DEBIT_CARD ,19, "62109215"),

   //华信银行 
      /*借记卡*/   
  BIN_HSURB_001(249001,BankTypeEnum.bank_hsurb,BankCardTypeEnum.DEBIT_CARD ,19, "621092010"),
  /**
   * The last constant ends with a semicolon, which Java requires before the constructor and fields
   * that follow. Adding a constant after it means turning this semicolon into a comma and ending
   * the new constant with one.
   */
  BIN_HSURB_002(249002,BankTypeEnum.bank_hsurb,BankCardTypeEnum.DEBIT_CARD ,19, "62109213");
  
	/**
	 * Enum constructors are private whether marked or not, so the constants listed above are the
	 * only instances. Arguments are stored without checks: a null bank type, kind or prefix would
	 * be kept and returned by the getters as null, and nothing compares the prefix's digit count
	 * with cardLength.
	 */
	private BinEnum2(int value, BankTypeEnum bankTypeEnum, BankCardTypeEnum bankCardTypeEnum, int cardLength, String bin) {
			// The value is taken as given, and nothing checks it for uniqueness, which is how
			// several constants above come to share one value.
			this.value=value;
			this.bankTypeEnum = bankTypeEnum;
			this.bankCardTypeEnum = bankCardTypeEnum;
			this.cardLength=cardLength;
			// Storing the prefix as a String keeps leading zeros, as in 018572, and allows
			// prefixes from three to nine characters.
			this.bin=bin;
		}
	
	/**
	 * The fields are not final, but only the constructor assigns them and no method here writes
	 * them, so each constant keeps its constructed values.
	 */
	private int value;
	private BankTypeEnum  bankTypeEnum ;
	private BankCardTypeEnum bankCardTypeEnum;
	/**
	 * Across this table it holds 16, 17, 18 or 19. The same prefix appears with two different
	 * lengths in the BIN_DBS and BIN_OFFS groups.
	 */
	private int cardLength;
	/**
	 * Prefix digits, from three characters ("888") to nine in this table.
	 */
	private String bin;
	
	/**
	 * Returns the first constructor argument. It is not the ordinal and is not unique, as the
	 * BIN_BOLZ, BIN_SCB, BIN_OFFS, BIN_JZBANK, BIN_HSBANK and BIN_SDNXS pairs and the
	 * BIN_YNRCC/BIN_JIYOU overlap show.
	 */
	public int getValue() {
		return value;
	}
	
	/**
	 * Returns the bank type passed in. Enum constants are single instances, so comparing the
	 * result with == is enough.
	 */
	public BankTypeEnum getBankTypeEnum() {
		return bankTypeEnum;
	}
	/**
	 * Returns DEBIT_CARD, CREDIT_CARD, SEMI_CREDIT_CARD or PREPAID_CARD for the constants in this
	 * table, taken from the constructor argument and not from any heading comment.
	 */
	public BankCardTypeEnum getBankCardTypeEnum() {
		return bankCardTypeEnum;
	}
	/**
	 * Returns the length paired with the prefix. For prefixes listed twice, such as 622487 in
	 * BIN_DBS_004 (16) and BIN_DBS_005 (17), this value is what tells the two constants apart.
	 */
	public int getCardLength() {
		return cardLength;
	}
	/**
	 * Returns the stored prefix; String is immutable, so callers cannot alter it through this
	 * reference. Its length varies from three to nine characters, so a startsWith test on a card
	 * number handles every width, while cutting numbers to six digits would miss the seven-,
	 * eight- and nine-digit prefixes.
	 */
	public String getBin() {
		return bin;
	}
	
}
