/*
 * Converts privilege property records between the DTO form and the persistent model, copying each
 * field through the model's DAO. The privilege mapper calls it once per child, passing a matched
 * existing model and its key, and it can also be used alone through getInstance. Without a given
 * model, a model is procured for the key built from organization, privilege type and property
 * code.
 */
package dtv.xst.cleandtomapper.sec;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.sec.PrivilegeProperty;
import dtv.xst.dao.sec.IPrivilegeProperty;
import dtv.xst.dao.sec.PrivilegePropertyId;
import dtv.xst.dao.sec.impl.PrivilegePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperPrivilegeProperty extends AbstractCleanDTOMapper {

    /**
     * Starts empty; getInstance fills it once and keeps returning the same mapper.
     */
    private static AtomicReference<MapperPrivilegeProperty> ATOMICINSTANCE = new AtomicReference<MapperPrivilegeProperty>();

    /**
     * Lazily creates the mapper; a thread losing the compare-and-set race drops its copy and
     * returns the installed one.
     */
    public static MapperPrivilegeProperty getInstance() {
        MapperPrivilegeProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPrivilegeProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * These three values make up the key the parent mapper uses to match DTO children against
     * existing child models, so changing them here changes which models are reused.
     */
    public PrivilegePropertyId createModelId(PrivilegeProperty argDto) throws Exception {

        PrivilegePropertyId id = new PrivilegePropertyId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setPrivilegeType(argDto.getPrivilegeType());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    public IPrivilegeProperty dtoToModel(PrivilegeProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IPrivilegeProperty dtoToModel(PrivilegeProperty argDto, IPrivilegeProperty argModel, PrivilegePropertyId argModelId) throws Exception{
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Returns null for a null DTO. A passed model is updated in place; a passed id is used as
     * given instead of being rebuilt from the DTO.
     */
    protected IPrivilegeProperty dtoToModelImpl(PrivilegeProperty argDto, IPrivilegeProperty argModel, PrivilegePropertyId argModelId) throws Exception {
        if (argDto == null) return null;

        final PrivilegePropertyId modelId = (argModelId != null ) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IPrivilegeProperty.class);
        }

        // The base mapping runs first; the explicit field copies after it set the final DAO
        // values.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Map all fields from the DTO to the DAO
        PrivilegePropertyDAO theDao = (PrivilegePropertyDAO) ((IDataModelImpl) argModel).getDAO();

        // Reached only if the model casts to IDataModelImpl with a PrivilegePropertyDAO, else
        // ClassCastException. The string, date and decimal value fields are all copied whatever
        // the type code holds.
        theDao.setOrganizationId(argDto.getOrganizationId());

        theDao.setPrivilegeType(argDto.getPrivilegeType());

        theDao.setPropertyCode(argDto.getPropertyCode());

        theDao.setType(argDto.getType());

        theDao.setStringValue(argDto.getStringValue());

        theDao.setDateValue(argDto.getDateValue());

        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public PrivilegeProperty modelToDto(IPrivilegeProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model gives null; otherwise the given DTO, or a new one, is filled.
     */
    protected PrivilegeProperty modelToDtoImpl(IPrivilegeProperty argModel, PrivilegeProperty argDto) throws Exception {
        if (argModel == null) return null;

        if (argDto == null) {
            argDto = new PrivilegeProperty();
        }

        // Runs the base mapping before copying the DAO fields, so those copies win for shared
        // fields.
        super.modelToDtoImpl(argModel, argDto);

        // Map all fields from the DAO to the DTO
        PrivilegePropertyDAO theDao = (PrivilegePropertyDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());

        argDto.setPrivilegeType(theDao.getPrivilegeType());

        argDto.setPropertyCode(theDao.getPropertyCode());

        argDto.setType(theDao.getType());

        argDto.setStringValue(theDao.getStringValue());

        argDto.setDateValue(theDao.getDateValue());

        argDto.setDecimalValue(theDao.getDecimalValue());


        // Returns the filled DTO, the same object as argDto when one was supplied.
        return argDto;
    }
}
