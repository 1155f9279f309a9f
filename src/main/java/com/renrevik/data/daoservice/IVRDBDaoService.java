/*
 * Repository contract: a test read, an activation insert that returns the record with its status,
 * and a routing lookup keyed by the record's DNIS.
 */
package com.renrevik.data.daoservice;

import com.renrevik.data.model.DataActivation;
import com.renrevik.data.model.IVRRoutingInfo;
import com.servion.util.IVRDataBean;

public interface IVRDBDaoService {
    
    public String getDBData(String strTestdata);
    public DataActivation insertactdb(IVRDataBean objIVRDataBean, DataActivation dataactivation );
    public IVRRoutingInfo getIVRRoutingInfoDB( IVRDataBean objIVRDataBean, IVRRoutingInfo routinginfo);
}
