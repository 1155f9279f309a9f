/*
 * String constants for stored-procedure names, table names, procedure parameter and column names,
 * and connection-pool setting keys. They are grouped by feature: SMS keyword, pack info, data
 * activation and DNIS routing. Most values repeat the constant's own name. Others, such as the
 * procedure and table names, hold the exact database-side text that the database looks up.
 */
package com.renrevik.data.resource;

public class Constants {

	public static final String UNDERSCORE="_";
	public static final String IVRConfig = "IVRConfig";
	public static final String SUCCESS = "SUCCESS";
	public static final String FAILURE = "FAILURE";
	public static final String PIPE = "|";
	public static final String CircleId = "CircleId";
	public static final String o_ErrorCode = "o_ErrorCode";
	public static final String o_ErrorDescription = "o_ErrorDescription";
	
//	SMSKeyword
	public static final String SPSVN_GetSMSKeyword = "spsvn_IVRGetSMSKeyword";
	/**
	 * The constant above holds the procedure name, but this one holds only its own name. The pair
	 * at 215 follows the same pattern.
	 */
	public static final String PROC_SPSVN_GetSMSKeyword = "PROC_SPSVN_GetSMSKeyword";

	public static final String SMSKeyword = "SMSKeyword";
	public static final String SuccessText = "SuccessText";
	
	//PackInfo
	public static final String spsvn_IVRReturnPackInfo ="spsvn_IVRReturnPackInfo" ;
		public static final String PROC_spsvn_IVRReturnPackInfo = "PROC_spsvn_IVRReturnPackInfo";// PROC NAME
		public static final String ExpiryDate = "ExpiryDate";
	
	//Connection pool settings
	public static final String DRIVER = "DRIVER";
	/**
	 * These are only the names of the pool settings, never their values. Each name equals its
	 * constant's name.
	 */
	public static final String JDBC_URL = "JDBC_URL";
	public static final String USERNAME = "USERNAME";
	public static final String PASSWORD = "PASSWORD";
	public static final String MIN_POOL_SIZE = "MIN_POOL_SIZE";
	public static final String MAX_POOL_SIZE = "MAX_POOL_SIZE";
	public static final String CONNECTION_TIMEOUT = "CONNECTION_TIMEOUT";
	public static final String ACQUIRE_INCREMENT = "ACQUIRE_INCREMENT";
	public static final String MAX_CONNECTION_AGE = "MAX_CONNECTION_AGE";
	public static final String MAX_IDLE_TIME = "MAX_IDLE_TIME";
	public static final String UNRETURNED_CONNECTION_TIMEOUT = "UNRETURNED_CONNECTION_TIMEOUT";
	
	
	/** ---Data ---*/
	// TABLE, PROCEDURE AND SP
	public static final String IVR_DATA_ACT = "Tbl_1925_Data_Activation";
	/**
	 * All three constants hold the same text, which is also the name declared on DataActivation's
	 * named stored-procedure query.
	 */
	public static final String IVR_DATA_PROC_ACT = "USP_INSERT_DATA_ACTIVATION_1925";
	public static final String PROC_DATA_ACT = "USP_INSERT_DATA_ACTIVATION_1925";
	public static final String SP_IVR_DATA_ACT = "USP_INSERT_DATA_ACTIVATION_1925";
	
	// COLUMN NAMES

	public static final String OPType = "OPType";
	/**
	 * Each value must equal a parameter name declared on DataActivation, with the case kept. For
	 * example, SessionId and LangId match the parameters, not the fields Sessionid and Langid.
	 */
	public static final String ReqType = "ReqType";
	public static final String Source = "Source";
	public static final String SessionId = "SessionId";
	public static final String LangId = "LangId";
	public static final String MDN = "MDN";
	public static final String Punch_No = "Punch_No";
	public static final String Connection_Type = "Connection_Type";
	public static final String TransDate = "TransDate";
	public static final String Status = "Status";
	public static final String Proc_Status = "Proc_Status";
	public static final String InsertDate = "InsertDate";
	/**
	 * "0" is the parameter's declared name, not a default count.
	 */
	public static final String Counter = "0";

	//Dnis routing
	public static final String IVR_DNISRouting = "TBL_DNISRouting";
	/**
	 * The SP_ constant holds the procedure name, while the PROC_ constant below holds only its own
	 * name.
	 */
	public static final String SP_IVR_DNISRouting = "spsvn_IVRDNISRouting";
	public static final String PROC_IVR_DNISRouting = "PROC_IVR_DNISRouting";

	public static final String ID = "ID";
	public static final String DNIS = "DNIS";
	public static final String TrunkGroup = "TrunkGroup";
	public static final String Circle = "Circle";
	public static final String Languages = "Languages";
	public static final String DefaultLanguage = "DefaultLanguage";
	public static final String Language = "Language";
}
