// Stand-in for the host's key of SequencePartProperty models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class SequencePartPropertyId implements IObjectId {

    private Long organizationId;
    private String sequenceId;
    private String propertyCode;
}
