// Stand-in for the host's key of FrTechnicalEventLogProperty models.
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class FrTechnicalEventLogPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String prefix;
    private String eventNumber;
    private String propertyCode;
}
