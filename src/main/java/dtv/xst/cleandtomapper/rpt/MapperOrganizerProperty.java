package dtv.xst.cleandtomapper.rpt;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.rpt.OrganizerProperty;
import dtv.xst.dao.rpt.IOrganizerProperty;
import dtv.xst.dao.rpt.OrganizerPropertyId;
import dtv.xst.dao.rpt.impl.OrganizerPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mapper class for between the OrganizerProperty DTO and IOrganizerProperty model.
 */
public class MapperOrganizerProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the single shared property mapper, filled on first use by getInstance.
     */
    private static AtomicReference<MapperOrganizerProperty> ATOMICINSTANCE = new AtomicReference<MapperOrganizerProperty>();

    /**
     * Gets a thread safe singleton instance of this mapper.
     *
     * @return A reference to the instance of MapperOrganizerProperty.
     */
    public static MapperOrganizerProperty getInstance() {
        MapperOrganizerProperty mapper = ATOMICINSTANCE.get();

        if (mapper == null) {
            mapper = new MapperOrganizerProperty();
            // If another thread published first, this thread's new instance is discarded and the
            // published one is returned, keeping one instance per class.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                mapper = ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * Create model identifier for IOrganizerProperty
     *
     * @param argDto The OrganizerProperty dto from which to set model values.
     * @return Model id for IOrganizerProperty
     * @throws Exception
     */
    public OrganizerPropertyId createModelId(OrganizerProperty argDto) throws Exception {

        // The five key fields here are the id MapperOrganizer uses to find an existing property
        // model to reuse, so they must match how the model's object id is keyed.
        OrganizerPropertyId id = new OrganizerPropertyId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setReportName(argDto.getReportName());
        id.setReportGroup(argDto.getReportGroup());
        id.setReportElement(argDto.getReportElement());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    /**
     * Converts the OrganizerProperty dto to IOrganizerProperty model.
     *
     * @param argDto The OrganizerProperty dto from which to set model values.
     * @return IOrganizerProperty model with values from OrganizerProperty dto
     * @throws Exception
     */
    public IOrganizerProperty dtoToModel(OrganizerProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Converts the OrganizerProperty dto to IOrganizerProperty model.
     *
     * @param argDto The OrganizerProperty dto from which to set model values.
     * @param argModel the model to populate and return
     * @param argModelId the id to set on the model
     * @return IOrganizerProperty model with values from OrganizerProperty dto
     * @throws Exception
     */
    public IOrganizerProperty dtoToModel(OrganizerProperty argDto, IOrganizerProperty argModel, OrganizerPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Converts the OrganizerProperty dto to IOrganizerProperty model.
     *
     * @param argDto The OrganizerProperty dto from which to set model values.
     * @param argModel the model to populate and return
     * @param argModelId the id to set on the model
     * @return IOrganizerProperty model with values from OrganizerProperty dto
     * @throws Exception
     */
    protected IOrganizerProperty dtoToModelImpl(OrganizerProperty argDto, IOrganizerProperty argModel, OrganizerPropertyId argModelId)
            throws Exception {

        // Null pointer guard--necessary?
        if (argDto == null) {
            // A null dto yields null, and the caller then adds that null to its parent's list.
            return null;
        }

        // An explicit id wins; MapperOrganizer always passes one here, computed by createModelId.
        OrganizerPropertyId modelId = (argModelId != null ? argModelId : createModelId(argDto));

        if (argModel == null) {
            // Procured only when no existing model matched; otherwise the matched model is
            // overwritten in place.
            argModel = procureModel(modelId, IOrganizerProperty.class);
        }

        // The base mapping runs first, so the DAO values set below take precedence.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Requires an OrganizerPropertyDAO behind the model, otherwise ClassCastException.
        OrganizerPropertyDAO theDao = ((OrganizerPropertyDAO)((IDataModelImpl) argModel).getDAO());
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setReportName(argDto.getReportName());
        theDao.setReportGroup(argDto.getReportGroup());
        theDao.setReportElement(argDto.getReportElement());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // Type and all three value fields are copied as they are, nulls included, so a value the
        // dto leaves unset clears the stored one.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());


        return argModel;
    }

    /**
     * Converts the IOrganizerProperty model to OrganizerProperty dto.
     *
     * @param argModel The IOrganizerProperty model from which to set dto values.
     * @return The dto populated with with values from IOrganizerProperty model
     * @throws Exception
     */
    public OrganizerProperty modelToDto(IOrganizerProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Converts the IOrganizerProperty model to OrganizerProperty dto.
     *
     * @param argModel The IOrganizerProperty model from which to set dto values.
     * @param argDto the dto to populate and return
     * @return The dto populated with with values from IOrganizerProperty model
     * @throws Exception
     */
    protected OrganizerProperty modelToDtoImpl(IOrganizerProperty argModel, OrganizerProperty argDto) throws Exception {

        // Null pointer guard--necessary?
        if (argModel == null) {
            // A null model maps to null, which the parent mapper puts into its dto list unchanged.
            return null;
        }

        if (argDto == null) {
            // A new dto is created when none is supplied; a supplied dto is filled in and
            // returned.
            argDto = new OrganizerProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        // Map DAO properties into the corresponding DTO
        OrganizerPropertyDAO theDao = ((OrganizerPropertyDAO)((IDataModelImpl) argModel).getDAO());
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setReportName(theDao.getReportName());
        argDto.setReportGroup(theDao.getReportGroup());
        argDto.setReportElement(theDao.getReportElement());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
