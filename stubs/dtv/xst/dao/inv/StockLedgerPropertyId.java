// Stand-in for the host's key of StockLedgerProperty models.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class StockLedgerPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String invLocationId;
    private String bucketId;
    private String itemId;
    private String propertyCode;
}
