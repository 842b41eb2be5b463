// Stand-in for the host's key of PtAtsProperty models.
package dtv.xst.dao.countrypack.cpor;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PtAtsPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String sequenceId;
    private String series;
    private String year;
    private String propertyCode;
}
