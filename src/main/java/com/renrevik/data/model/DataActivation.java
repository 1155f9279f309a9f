/*
 * A JPA entity that declares the stored procedure USP_INSERT_DATA_ACTIVATION_1925 as a named
 * query, with twelve IN parameters and one OUT parameter, Proc_Status. Its fields hold one value
 * per parameter, and each field has a getter and setter. Only mdn is mapped to a column, as the
 * identifier. Every other field is marked transient, so it lives only in the object and is never
 * read from or written to a table.
 */
package com.renrevik.data.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;
import javax.persistence.Transient;

/**
 * The query name and each parameter name must match the database procedure exactly, including
 * case. They are repeated as strings in Constants, where the procedure name is held three times
 * and the parameter names are listed under the column names. The parameter named "0" is the only
 * one typed Integer.
 */
@Entity
@NamedStoredProcedureQuery(name = "USP_INSERT_DATA_ACTIVATION_1925", procedureName = "USP_INSERT_DATA_ACTIVATION_1925",
        parameters = { @StoredProcedureParameter(mode = ParameterMode.IN, name = "InsertDate",type=String.class),
        		@StoredProcedureParameter(mode = ParameterMode.IN, name = "MDN",type=String.class),
                @StoredProcedureParameter(mode = ParameterMode.IN, name = "ReqType",type=String.class),
                @StoredProcedureParameter(mode = ParameterMode.IN, name = "OPType",type=String.class),
                @StoredProcedureParameter(mode = ParameterMode.IN, name = "Source",type=String.class),
                @StoredProcedureParameter(mode = ParameterMode.IN, name = "Punch_No",type=String.class),
        		@StoredProcedureParameter(mode = ParameterMode.IN, name = "Connection_Type",type=String.class),
                @StoredProcedureParameter(mode = ParameterMode.IN, name = "SessionId",type=String.class),
                @StoredProcedureParameter(mode = ParameterMode.IN, name = "LangId",type=String.class),
                @StoredProcedureParameter(mode = ParameterMode.IN, name = "TransDate",type=String.class),
                @StoredProcedureParameter(mode = ParameterMode.IN, name = "Status",type=String.class),
                @StoredProcedureParameter(mode = ParameterMode.IN, name = "0",type=Integer.class),
                @StoredProcedureParameter(mode = ParameterMode.OUT, name = "Proc_Status",type=String.class),
                })
public class DataActivation {
	
	// JPA requires an identifier on an entity, and MDN is the only field tied to a real column.
	@Id
	@Column(name="MDN")
	private String mdn;
	
	// Transient keeps this field out of the entity's column mapping, and the same holds for each
	// field below.
	@Transient
	private String InsertDate;
	
	@Transient
	private String ReqType;

	
	@Transient
	private String OPType;
	
	@Transient
	private String Source;
	
	@Transient
	private String punch_No;

	@Transient
	private String Connection_Type;
	
	@Transient
	private String Sessionid;
	
	@Transient
	private String Langid;
	
	@Transient
	private String TransDate;

	@Transient
	private String status;
	
	
	// This field pairs with the procedure parameter named "0", the same text as Constants.Counter.
	@Transient
	private String Counter;
	
	// This field pairs with the procedure's only OUT parameter.
	@Transient
	private String Proc_Status;

	public String getMdn() {
		return mdn;
	}

	public void setMdn(String mdn) {
		this.mdn = mdn;
	}

	public String getReqType() {
		return ReqType;
	}

	public void setReqType(String reqType) {
		this.ReqType = reqType;
	}

	public String getOPType() {
		return OPType;
	}

	public void setOPType(String oPType) {
		this.OPType = oPType;
	}

	public String getSource() {
		return Source;
	}

	public void setSource(String source) {
		this.Source = source;
	}

	public String getPunch_No() {
		return punch_No;
	}

	public void setPunch_No(String punch_No) {
		this.punch_No = punch_No;
	}

	public String getConnection_Type() {
		return Connection_Type;
	}

	public void setConnection_Type(String connection_Type) {
		this.Connection_Type = connection_Type;
	}

	public String getSessionid() {
		return Sessionid;
	}

	public void setSessionid(String sessionid) {
		this.Sessionid = sessionid;
	}

	public String getLangid() {
		return Langid;
	}

	public void setLangid(String langid) {
		this.Langid = langid;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTransDate() {
		return TransDate;
	}

	public void setTransDate(String transDate) {
		this.TransDate = transDate;
	}

	public String getCounter() {
		return Counter;
	}

	public void setCounter(String counter) {
		this.Counter = counter;
	}

	public String getProc_Status() {
		return Proc_Status;
	}

	public void setProc_Status(String proc_Status) {
		this.Proc_Status = proc_Status;
	}

	
	public String getInsertDate() {
		return InsertDate;
	}

	public void setInsertDate(String insertDate) {
		this.InsertDate = insertDate;
	}

	// The summary covers mdn, the request type, the operation type, the source, punch_No and
	// Sessionid. It leaves out the dates, status, Counter and Proc_Status.
	@Override
	public String toString() {
		StringBuilder dataValidationStr= new StringBuilder();
		dataValidationStr.append("[" + "MDN:" + mdn + "");
		dataValidationStr.append(", " + "REQUESTTYPES:" + ReqType );
		dataValidationStr.append(", " + "REQopType :" + OPType );
		dataValidationStr.append("SOURCE:" + Source +  "]");
		dataValidationStr.append("RequestId:" + punch_No + "]");
		dataValidationStr.append("LangId:" + Sessionid + "]");
		
		
		
		return dataValidationStr.toString();
	}
}
