// Stand-in for the host's key of DataLoaderFailure models.
package dtv.xst.dao.ctl;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DataLoaderFailureId implements IObjectId {

    private Long organizationId;
    private String fileName;
    private String runTime;
    private Long failureSequence;
}
