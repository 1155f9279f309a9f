/*
 * Runs three stored procedures through the inherited EntityManager: a menu test read, a data
 * activation insert and a DNIS routing lookup. The insert and the lookup follow the same steps.
 * Each reads the logger, session ID and report object from the caller's bean, then registers and
 * binds the procedure parameters and executes. It copies the output parameters onto the passed
 * record, then logs the elapsed time and writes a report row marked SUCCESS or FAILURE. Exceptions
 * are caught and logged rather than rethrown, so callers get their record back.
 */
package com.renrevik.data.dao.impl;

import com.renrevik.data.daoservice.IVRDBDaoService;
import com.renrevik.data.model.DataActivation;
import com.renrevik.data.model.IVRRoutingInfo;
import com.renrevik.prepaid.util.Utils;
import com.servion.prepaid.report.GetReportObject;
import com.servion.util.IVRDataBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureQuery;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Repository;

/**
 * Each call keeps its logger, session ID, report object, status and timings in local variables,
 * so concurrent calls on this one repository do not mix them.
 */
@Repository
public class IVRDBDaoRepository extends GenericEntityManager implements IVRDBDaoService{
    
    /**
     * Used in getDBData's timing log, which has no call's bean to supply a session ID.
     */
    String sessionId = "Load on Start UP";
    // SimpleDateFormat is not thread-safe, so each thread formats with its own.
    ThreadLocal<DateFormat> dateFormat = ThreadLocal.withInitial(() -> new SimpleDateFormat("dd/MM/yyyy HH:mm:ss"));
 /**
    * Test Data
    * @param strTestData : String
    * @return Test Data
    */  
    public String getDBData(String strTestData) {
        System.out.println("In Repository : " + entityManager);
        long startTime, endTime;
        try {
                startTime = new Date().getTime();
                System.out.println(entityManager);
                // Runs a named stored procedure query declared under GetMenuDetailSP; the rows
                // reach the caller only as the list's toString text.
                List list = entityManager.createNamedStoredProcedureQuery("GetMenuDetailSP").getResultList();
                System.out.println(list.toString());
                strTestData = list.toString();
                endTime = new Date().getTime();
                // No bean is supplied here, so the logger argument is null and the field's session
                // ID is used.
                Utils.getConnectionTime (null, sessionId, "GetMenuDetailSP", startTime, endTime);
        } catch (Exception e) {
                System.out.println(e.getMessage());
                e.printStackTrace();
        }
       return strTestData ;
    }
    /**
     * Insert Data Activation
     * @param objIVRDataBean : IVRDataBean
     * @param dataact : DataActivation
     * @return dataact : DataActivation 
     */
    public DataActivation insertactdb( IVRDataBean objIVRDataBean, DataActivation dataact) {
        // Taken before the query is built, so the timing and the report cover the whole call.
        long startTime = new Date().getTime();
        String response = "SUCCESS";
    	Logger logger = objIVRDataBean.getLogger();
    	String sessionId = objIVRDataBean.getSessionID();
    	GetReportObject getReportObject = objIVRDataBean.getGetReportObject();
    	try {
            // Each name registered below must match a parameter of the procedure, and each IN
            // value is then bound by that same name.
            StoredProcedureQuery spq = entityManager.createStoredProcedureQuery("USP_INSERT_DATA_ACTIVATION_1925");
            spq.registerStoredProcedureParameter("InsertDate", String.class, ParameterMode.IN);
            spq.registerStoredProcedureParameter("MDN", String.class, ParameterMode.IN);
            spq.registerStoredProcedureParameter("ReqType", String.class,   ParameterMode.IN);
            spq.registerStoredProcedureParameter("OPType", String.class, ParameterMode.IN);
            spq.registerStoredProcedureParameter("Source", String.class, ParameterMode.IN);
            spq.registerStoredProcedureParameter("Punch_No", String.class, ParameterMode.IN);
            spq.registerStoredProcedureParameter("Connection_Type", String.class,   ParameterMode.IN);
            spq.registerStoredProcedureParameter("SessionId", String.class, ParameterMode.IN);
            spq.registerStoredProcedureParameter("LangId", String.class, ParameterMode.IN);
            spq.registerStoredProcedureParameter("TransDate", String.class, ParameterMode.IN);
            spq.registerStoredProcedureParameter("Status", String.class, ParameterMode.IN);
            // An extra integer input named "0", bound to 0 on every call.
            spq.registerStoredProcedureParameter("0", Integer.class, ParameterMode.IN);
            spq.registerStoredProcedureParameter("Proc_Status", String.class, ParameterMode.OUT);
            spq.setParameter("InsertDate", dataact.getInsertDate());
            spq.setParameter("MDN", dataact.getMdn());
            spq.setParameter("ReqType", dataact.getReqType());
            spq.setParameter("OPType", dataact.getOPType());
            spq.setParameter("Source", dataact.getSource());
            spq.setParameter("Punch_No", dataact.getPunch_No());
            spq.setParameter("Connection_Type", dataact.getConnection_Type());
            spq.setParameter("SessionId", dataact.getSessionid());
            spq.setParameter("LangId", dataact.getLangid());
            spq.setParameter("TransDate", dataact.getTransDate());
            spq.setParameter("Status", dataact.getStatus());
            spq.setParameter("0", 0);            
            spq.execute();
            
            // On success the procedure's OUT value becomes the record's status.
            dataact.setProc_Status((String)spq.getOutputParameterValue("Proc_Status"));
            if (logger.isDebugEnabled()) {
                logger.debug(sessionId + " : dataact to IVR:"+dataact.getProc_Status());
            }
        } catch (Exception  e) {
            // On any failure the record's status is overwritten with FAILURE, so the caller still
            // sees an outcome; the report row is marked the same way.
            response = "FAILURE";
            dataact.setProc_Status(response);
            Utils.printStackTrace (logger, sessionId, e);
        } 
        // Timing and reporting run after the try block, so they happen on both success and
        // failure.
        long endTime = new Date().getTime();	
		// The report below passes the raw long times to DateFormat.format, which treats them as
		// epoch milliseconds.
		Utils.getConnectionTime (logger, sessionId, "USP_INSERT_DATA_ACTIVATION_1925", startTime, endTime);
        // Both status columns get this call's status.
        Utils.generateReport(getReportObject, "USP_INSERT_DATA_ACTIVATION_1925", "USP_INSERT_DATA_ACTIVATION_1925", 
        		dateFormat.get().format(startTime), dataact.getMdn(), dataact.getPunch_No(), response, response, dateFormat.get().format(endTime));
	return dataact;        
    }
    /**
     * Routing Table Data
     * @param objIVRDataBean : IVRDataBean
     * @param ivrRoutingInfo : IVRRoutingInfo
     * @return ivrRoutingInfo : IVRRoutingInfo
     */
    public IVRRoutingInfo getIVRRoutingInfoDB( IVRDataBean objIVRDataBean, IVRRoutingInfo ivrRoutingInfo ) {
        long startTime = new Date().getTime();
        String response = "SUCCESS";
    	Logger logger = objIVRDataBean.getLogger();
    	String sessionId = objIVRDataBean.getSessionID();
    	GetReportObject getReportObject = objIVRDataBean.getGetReportObject();
    	try {
    	    
    	    // DNIS is the only input; the other six registered parameters are outputs filled by
    	    // the procedure.
    	    StoredProcedureQuery spq = entityManager.createStoredProcedureQuery("spsvn_IVRDNISRouting");
            spq.registerStoredProcedureParameter("o_ErrorCode", String.class, ParameterMode.OUT);
            spq.registerStoredProcedureParameter("o_ErrorDescription", String.class, ParameterMode.OUT);
            spq.registerStoredProcedureParameter("DNIS", String.class, ParameterMode.IN);
            spq.registerStoredProcedureParameter("TrunkGroup", String.class, ParameterMode.OUT);
            spq.registerStoredProcedureParameter("CircleId", String.class, ParameterMode.OUT);
            spq.registerStoredProcedureParameter("Languages", String.class, ParameterMode.OUT);
            spq.registerStoredProcedureParameter("DefaultLanguage", String.class, ParameterMode.OUT);
            spq.setParameter("DNIS", ivrRoutingInfo.getDnis());
            spq.execute();
    		
                // Outputs are copied one at a time, so an exception partway through leaves the
                // earlier fields set and the later ones at their previous values.
                ivrRoutingInfo.setTrunkGroup((String)spq.getOutputParameterValue("TrunkGroup"));
                ivrRoutingInfo.setCircle((String)spq.getOutputParameterValue("CircleId"));
                ivrRoutingInfo.setLanguage((String)spq.getOutputParameterValue("Languages"));
                ivrRoutingInfo.setDefaultLanguage((String)spq.getOutputParameterValue("DefaultLanguage"));
            if (logger.isDebugEnabled()) {
                logger.debug(sessionId + " : IVRRoutingInfo to IVR:"+ivrRoutingInfo.toString());
            }
        } catch (Exception  e) {
            // Unlike the insert, a failure sets no field on the record; only the report row shows
            // FAILURE.
            response = "FAILURE";
            Utils.printStackTrace (logger, sessionId, e);
        }
        long endTime = new Date().getTime();	
        Utils.getConnectionTime (logger, sessionId, "PROC_IVR_DNISRouting", startTime, endTime);
        // The report's response column joins circle and default language with a pipe; a field that
        // was never set appears as the text null.
        Utils.generateReport(getReportObject, "spsvn_IVRDNISRouting", "spsvn_IVRDNISRouting", dateFormat.get().format(startTime), 
        		ivrRoutingInfo.getDnis(), ivrRoutingInfo.getCircle() + "|" +ivrRoutingInfo.getDefaultLanguage(), response, 
        		response, dateFormat.get().format(endTime));
	return ivrRoutingInfo;        
    }
   
   
}
