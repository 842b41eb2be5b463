package dtv.xst.cleandtomapper.rpt;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.rpt.Organizer;
import dtv.xst.cleandto.rpt.OrganizerProperty;
import dtv.xst.dao.rpt.IOrganizer;
import dtv.xst.dao.rpt.IOrganizerProperty;
import dtv.xst.dao.rpt.OrganizerId;
import dtv.xst.dao.rpt.OrganizerPropertyId;
import dtv.xst.dao.rpt.impl.OrganizerDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper class for between the Organizer DTO and IOrganizer model.
 */
public class MapperOrganizer extends AbstractCleanDTOMapper {

    /**
     * Holds the one shared mapper; stays null until the first getInstance call publishes an
     * instance.
     */
    private static AtomicReference<MapperOrganizer> ATOMICINSTANCE = new AtomicReference<MapperOrganizer>();

    /**
     * Gets a thread safe singleton instance of this mapper.
     *
     * @return A reference to the instance of MapperOrganizer.
     */
    public static MapperOrganizer getInstance() {
        // The fast path is one read and no lock; several threads may briefly build spare
        // instances, but only one is ever kept.
        MapperOrganizer mapper = ATOMICINSTANCE.get();

        if (mapper == null) {
            mapper = new MapperOrganizer();
            // Only the first thread to swap null for its instance wins; a thread that loses drops
            // its own instance and uses the published one, so every caller gets the same mapper.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                mapper = ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * Create model identifier for IOrganizer
     *
     * @param argDto The Organizer dto from which to set model values.
     * @return Model id for IOrganizer
     * @throws Exception
     */
    public OrganizerId createModelId(Organizer argDto) throws Exception {

        // Built from the four key fields only; reportOrder is not part of the identity.
        OrganizerId id = new OrganizerId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setReportName(argDto.getReportName());
        id.setReportGroup(argDto.getReportGroup());
        id.setReportElement(argDto.getReportElement());
        return id;
    }

    /**
     * Converts the Organizer dto to IOrganizer model.
     *
     * @param argDto The Organizer dto from which to set model values.
     * @return IOrganizer model with values from Organizer dto
     * @throws Exception
     */
    public IOrganizer dtoToModel(Organizer argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Converts the Organizer dto to IOrganizer model.
     *
     * @param argDto The Organizer dto from which to set model values.
     * @param argModel the model to populate and return
     * @param argModelId the id to set on the model
     * @return IOrganizer model with values from Organizer dto
     * @throws Exception
     */
    public IOrganizer dtoToModel(Organizer argDto, IOrganizer argModel, OrganizerId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Converts the Organizer dto to IOrganizer model.
     *
     * @param argDto The Organizer dto from which to set model values.
     * @param argModel the model to populate and return
     * @param argModelId the id to set on the model
     * @return IOrganizer model with values from Organizer dto
     * @throws Exception
     */
    protected IOrganizer dtoToModelImpl(Organizer argDto, IOrganizer argModel, OrganizerId argModelId)
            throws Exception {

        // Null pointer guard--necessary?
        if (argDto == null) {
            // A null dto yields null rather than a model, and nothing is procured.
            return null;
        }

        // A caller-supplied id takes precedence over the one derived from the dto's key fields.
        OrganizerId modelId = (argModelId != null ? argModelId : createModelId(argDto));

        if (argModel == null) {
            // Only procured when the caller passed no model; a passed model is updated in place
            // and returned.
            argModel = procureModel(modelId, IOrganizer.class);
        }

        // The base class handles shared fields first; the key and report fields written below then
        // override anything it set on the DAO.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Assumes the model is backed by an OrganizerDAO; any other implementation fails here with
        // ClassCastException.
        OrganizerDAO theDao = ((OrganizerDAO)((IDataModelImpl) argModel).getDAO());
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setReportName(argDto.getReportName());
        theDao.setReportGroup(argDto.getReportGroup());
        theDao.setReportElement(argDto.getReportElement());
        theDao.setReportOrder(argDto.getReportOrder());

        // Replace the properties of IOrganizer with those of the dto, reusing existing models by id.

        Map<OrganizerPropertyId, IOrganizerProperty> mapOfOrganizerPropertyModelsById = argModel.getProperties().stream()
            .collect(Collectors.toMap(e -> (OrganizerPropertyId)e.getObjectId(), e -> e));

        // Runs after the index is built and before the loop re-adds, so the model ends up with
        // exactly the dto's properties in dto order. Models whose id has no match in the dto are
        // dropped from the list.
        argModel.getProperties().clear();

        // An empty dto property list leaves the model with no properties. A null list throws
        // NullPointerException, and by then the list has already been cleared.
        for (OrganizerProperty dtoOrganizerProperty : argDto.getProperties()) {
            MapperOrganizerProperty mapperOrganizerProperty = MapperOrganizerProperty.getInstance();
            // The child id comes from the dto's own key fields, not from this organizer's id, so a
            // property whose key fields differ from its parent's is still mapped under its own
            // key.
            OrganizerPropertyId relModelId = mapperOrganizerProperty.createModelId(dtoOrganizerProperty);
            // A null map lookup means no existing model has this id, and the property mapper then
            // procures one.
            IOrganizerProperty modelOrganizerProperty = mapperOrganizerProperty.dtoToModel(dtoOrganizerProperty,
                mapOfOrganizerPropertyModelsById.get(relModelId), relModelId);
            argModel.addOrganizerProperty(modelOrganizerProperty);
        }


        return argModel;
    }

    /**
     * Converts the IOrganizer model to Organizer dto.
     *
     * @param argModel The IOrganizer model from which to set dto values.
     * @return The dto populated with with values from IOrganizer model
     * @throws Exception
     */
    public Organizer modelToDto(IOrganizer argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Converts the IOrganizer model to Organizer dto.
     *
     * @param argModel The IOrganizer model from which to set dto values.
     * @param argDto the dto to populate and return
     * @return The dto populated with with values from IOrganizer model
     * @throws Exception
     */
    protected Organizer modelToDtoImpl(IOrganizer argModel, Organizer argDto) throws Exception {

        // Null pointer guard--necessary?
        if (argModel == null) {
            // A null model maps to a null dto.
            return null;
        }

        if (argDto == null) {
            argDto = new Organizer();
        }

        super.modelToDtoImpl(argModel, argDto);

        // Map DAO properties into the corresponding DTO
        OrganizerDAO theDao = ((OrganizerDAO)((IDataModelImpl) argModel).getDAO());
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setReportName(theDao.getReportName());
        argDto.setReportGroup(theDao.getReportGroup());
        argDto.setReportElement(theDao.getReportElement());
        argDto.setReportOrder(theDao.getReportOrder());

        // A fresh list is always built, so a dto passed in keeps none of its earlier properties;
        // the order follows the model's property list.
        List<OrganizerProperty> listOrganizerProperty = new ArrayList<OrganizerProperty>();
        for (IOrganizerProperty modelOrganizerProperty : argModel.getProperties()) {
            listOrganizerProperty.add(
                MapperOrganizerProperty.getInstance().modelToDto(modelOrganizerProperty));
        }

        argDto.setProperties(listOrganizerProperty);

        return argDto;
    }
}
