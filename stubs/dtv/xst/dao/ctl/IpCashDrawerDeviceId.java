// Stand-in for the host's key of IpCashDrawerDevice models.
package dtv.xst.dao.ctl;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class IpCashDrawerDeviceId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String cashDrawerId;
}
