/*
 * Hands each service call to the repository, first logging the incoming record at debug level with
 * the session ID. The DAO must be supplied through setIvrdbDao before any call, since every method
 * reaches it through getIvrdbDao.
 */
package com.renrevik.data.dbservice;

import com.renrevik.data.daoservice.IVRDBDaoService;
import com.renrevik.data.model.DataActivation;
import com.renrevik.data.model.IVRRoutingInfo;
import com.servion.util.IVRDataBean;

import org.springframework.stereotype.Component;

@Component
public class IVRDataServiceImpl implements IVRDataService{
    
    private IVRDBDaoService ivrdbDao;
    
    public IVRDBDaoService getIvrdbDao() {
        return ivrdbDao;
    }

    public void setIvrdbDao(IVRDBDaoService ivrdbDao) {
            this.ivrdbDao = ivrdbDao;
    }

    @Override
    public String getTestData(String strTestData) {
            return getIvrdbDao().getDBData(strTestData);
    }
    
    @Override
    public DataActivation InsertActivationData(IVRDataBean objIVRDataBean, DataActivation dataactivation) {
        // The bean's logger must be non-null; the record's toString is built only when debug
        // logging is on.
        if (objIVRDataBean.getLogger().isDebugEnabled()) {
            objIVRDataBean.getLogger().debug(objIVRDataBean.getSessionID() + " : dataactivation from IVR:"+dataactivation.toString());
        }
        return getIvrdbDao().insertactdb(objIVRDataBean, dataactivation);
    }
    
    @Override
    public IVRRoutingInfo getIVRRoutingInfo(IVRDataBean objIVRDataBean, IVRRoutingInfo ivrRoutingInfo) {
        if (objIVRDataBean.getLogger().isDebugEnabled()) {
            objIVRDataBean.getLogger().debug(objIVRDataBean.getSessionID() + " : IVRRoutingInfo from IVR:"+ivrRoutingInfo.toString());
        }
        return getIvrdbDao().getIVRRoutingInfoDB(objIVRDataBean,ivrRoutingInfo);
    }
}
