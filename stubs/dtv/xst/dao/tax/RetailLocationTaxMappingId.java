// Stand-in for the host's key of RetailLocationTaxMapping models.
package dtv.xst.dao.tax;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class RetailLocationTaxMappingId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
}
