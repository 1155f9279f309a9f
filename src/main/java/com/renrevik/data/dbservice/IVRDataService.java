/*
 * Service-layer contract mirroring the repository's three operations; callers pass the IVR bean
 * that carries the logger and the session ID.
 */
package com.renrevik.data.dbservice;

import com.renrevik.data.model.DataActivation;
import com.renrevik.data.model.IVRRoutingInfo;
import com.servion.util.IVRDataBean;

public interface IVRDataService {
    public String getTestData(String strTestData);
    public DataActivation InsertActivationData(IVRDataBean objIVRDataBean,DataActivation dataactivation);
    public IVRRoutingInfo getIVRRoutingInfo(IVRDataBean objIVRDataBean,  IVRRoutingInfo routinginfo);
}
