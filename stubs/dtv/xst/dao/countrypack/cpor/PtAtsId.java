// Stand-in for the host's key of PtAts models.
package dtv.xst.dao.countrypack.cpor;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PtAtsId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String sequenceId;
    private String series;
    private String year;
}
