// Stand-in for the host's key of TaxLocation models.
package dtv.xst.dao.tax;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TaxLocationId implements IObjectId {

    private Long organizationId;
    private String taxLocationId;
}
