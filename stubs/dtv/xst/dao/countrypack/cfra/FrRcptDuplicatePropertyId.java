// Stand-in for the host's key of FrRcptDuplicateProperty models.
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class FrRcptDuplicatePropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String reprintId;
    private String docNumber;
    private String propertyCode;
}
