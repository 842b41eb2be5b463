// Stand-in for the host's key of DataLoaderFailureProperty models.
package dtv.xst.dao.ctl;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DataLoaderFailurePropertyId implements IObjectId {

    private Long organizationId;
    private String fileName;
    private String runTime;
    private Long failureSequence;
    private String propertyCode;
}
