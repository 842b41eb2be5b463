// Stand-in for the host's clean DTO DatabaseTranslation.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DatabaseTranslation extends AbstractCleanDTO {

    private Long organizationId;
    private String locale;
    private String translationKey;
    private String orgCode;
    private String orgValue;
    private String translation;
    private String externalSystem;
    private List<DatabaseTranslationProperty> properties = new ArrayList<>();
}
