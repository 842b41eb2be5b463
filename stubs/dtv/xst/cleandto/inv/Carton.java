// Stand-in for the host's clean DTO Carton.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Carton extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String documentTypeCode;
    private String documentId;
    private String cartonId;
    private String cartonStatusCode;
    private String recordCreationType;
    private String controlNumber;
    private List<CartonProperty> properties = new ArrayList<>();
}
