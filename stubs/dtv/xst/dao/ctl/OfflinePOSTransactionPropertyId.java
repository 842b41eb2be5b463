// Stand-in for the host's key of OfflinePOSTransactionProperty models.
package dtv.xst.dao.ctl;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class OfflinePOSTransactionPropertyId implements IObjectId {

    private Long organizationId;
    private String uuid;
    private String propertyCode;
}
