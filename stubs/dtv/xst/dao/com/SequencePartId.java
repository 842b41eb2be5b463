// Stand-in for the host's key of SequencePart models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class SequencePartId implements IObjectId {

    private Long organizationId;
    private String sequenceId;
}
