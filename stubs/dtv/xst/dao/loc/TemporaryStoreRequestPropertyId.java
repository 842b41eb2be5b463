// Stand-in for the host's key of TemporaryStoreRequestProperty models.
package dtv.xst.dao.loc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TemporaryStoreRequestPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String requestId;
    private String propertyCode;
}
