// Stand-in for the host's key of ServiceLocation models.
package dtv.xst.dao.cwo;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ServiceLocationId implements IObjectId {

    private Long organizationId;
    private String serviceLocationId;
}
