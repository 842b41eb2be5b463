// Stand-in for the host's key of SequenceProperty models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class SequencePropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String sequenceId;
    private String sequenceMode;
    private String propertyCode;
}
