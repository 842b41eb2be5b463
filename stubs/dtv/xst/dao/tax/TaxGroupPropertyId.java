// Stand-in for the host's key of TaxGroupProperty models.
package dtv.xst.dao.tax;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TaxGroupPropertyId implements IObjectId {

    private Long organizationId;
    private String taxGroupId;
    private String propertyCode;
}
