/*
 * Builds one sample data activation request stamped with the current time, sends it through the
 * activation insert, and prints the status that comes back. The same formatted timestamp fills
 * both InsertDate and TransDate. The bean carries the logger and session ID that the service and
 * repository use for their debug and timing logs.
 */
package com.renrevik.daat.test;

import com.renrevik.data.model.DataActivation;
import com.renrevik.data.resource.IVRDBServiceInstance;
import com.servion.util.IVRDataBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

public class Test {
    
     private static Logger logger = Logger.getLogger(Test.class);
    
    public static void main(String args[]) throws ParseException{
        IVRDataBean objIVRDataBean = new IVRDataBean();
        objIVRDataBean.setLogger(logger);
        objIVRDataBean.setSessionID("Thread");
    
        SimpleDateFormat simpDate;	
        // Same pattern the repository uses for its report timestamps.
        simpDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date date = new Date();        
        String strDate  = simpDate.format(date);
        System.out.println("sqlTimestamp is :" + strDate);
        
        System.out.println("Yes" + strDate);
        DataActivation da = new DataActivation();
        da.setInsertDate(strDate);
        da.setMdn("1253338500");
        da.setReqType("DATA");
        da.setOPType("START");
        da.setSource("IVR");
        da.setPunch_No("1253338500");	
        da.setConnection_Type("POSTPAID");
        da.setSessionid("1234");
        da.setLangid("0");
        da.setTransDate(strDate);
        da.setStatus("P");
        // The returned record replaces the local one, and its Proc_Status is printed next.
        da = IVRDBServiceInstance.getInstance().InsertActivationData(objIVRDataBean, da);
        System.out.println("Status is" + da.getProc_Status());
    }
    
}
