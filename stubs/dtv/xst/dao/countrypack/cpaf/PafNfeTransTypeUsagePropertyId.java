// Stand-in for the host's key of PafNfeTransTypeUsageProperty models.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PafNfeTransTypeUsagePropertyId implements IObjectId {

    private Long organizationId;
    private String transTypeCode;
    private String usageTypeCode;
    private String uf;
    private String propertyCode;
}
