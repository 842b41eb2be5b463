// Stand-in for the host's key of PafNfeTransTypeUsage models.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PafNfeTransTypeUsageId implements IObjectId {

    private Long organizationId;
    private String transTypeCode;
    private String usageTypeCode;
    private String uf;
}
