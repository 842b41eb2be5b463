/*
 * Converts a French technical event log between its clean DTO and its persistence model in both
 * directions, including the log's property children, whose conversion is delegated to
 * MapperFrTechnicalEventLogProperty. dtoToModel finds or creates a model for a key built from the
 * DTO, copies each scalar field onto the model's DAO, then rebuilds the property collection,
 * reusing existing property models whose ids match. modelToDto reads the same fields back from the
 * DAO into a DTO and maps every property model into a new DTO list.
 */
package dtv.xst.cleandtomapper.countrypack.cfra;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cfra.FrTechnicalEventLog;
import dtv.xst.cleandto.countrypack.cfra.FrTechnicalEventLogProperty;
import dtv.xst.dao.countrypack.cfra.FrTechnicalEventLogId;
import dtv.xst.dao.countrypack.cfra.FrTechnicalEventLogPropertyId;
import dtv.xst.dao.countrypack.cfra.IFrTechnicalEventLog;
import dtv.xst.dao.countrypack.cfra.IFrTechnicalEventLogProperty;
import dtv.xst.dao.countrypack.cfra.impl.FrTechnicalEventLogDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Clean Dto Mapper for {@link FrTechnicalEventLog}
 *
 */
public class MapperFrTechnicalEventLog extends AbstractCleanDTOMapper
{
    /**
     * Holds the single shared mapper; it is filled lazily and only through compare-and-set, so
     * concurrent first calls settle on one object.
     */
    private static AtomicReference<MapperFrTechnicalEventLog> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperFrTechnicalEventLog getInstance()
    {
        MapperFrTechnicalEventLog mapper = ATOMICINSTANCE.get();
        if (mapper == null)
        {
            mapper = new MapperFrTechnicalEventLog();
            // When another thread installed a mapper first, the one just built is discarded and
            // the installed one is returned, so all callers share one instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper))
            {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Creates {@link dtv.xst.dao.countrypack.cfra.FrTechnicalEventLogId} from {@link FrTechnicalEventLog}
     *
     * @param argDto DTO
     * @return model id
     * @throws Exception
     */
    public FrTechnicalEventLogId createModelId(FrTechnicalEventLog argDto) throws Exception
    {
        // The key uses only organization, retail location, workstation, prefix and event number;
        // the remaining DTO fields are plain data.
        FrTechnicalEventLogId id = new FrTechnicalEventLogId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setPrefix(argDto.getPrefix());
        id.setEventNumber(argDto.getEventNumber());
        return id;
    }

    /**
     * Transform {@link FrTechnicalEventLog} into {@link dtv.xst.dao.countrypack.cfra.IFrTechnicalEventLog}
     *
     * @param argDto DTO
     * @return DAO
     * @throws Exception
     */
    public IFrTechnicalEventLog dtoToModel(FrTechnicalEventLog argDto) throws Exception
    {
        return dtoToModel(argDto, null, null);
    }


    /**
     * Transform {@link FrTechnicalEventLog} into {@link dtv.xst.dao.countrypack.cfra.IFrTechnicalEventLog}.
     * <p>
     * Use null for argModelId if you are setting the pK for DAO, otherwise it may cause error
     *
     * @param argDto   DTO
     * @param argModel is a new model for a new Id or a model which was explicitly updated
     * @param argModelId is old or in other words current Id of argModel
     * @return DAO
     * @throws Exception
     */
    public IFrTechnicalEventLog dtoToModel(FrTechnicalEventLog argDto, IFrTechnicalEventLog argModel, FrTechnicalEventLogId argModelId) throws Exception
    {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IFrTechnicalEventLog dtoToModelImpl(FrTechnicalEventLog argDto, IFrTechnicalEventLog argModel, FrTechnicalEventLogId argModelId) throws Exception
    {
        if (argDto == null)
        {
            return null;
        }
        // A caller-supplied id takes precedence over one derived from the DTO, so a model can be
        // looked up under its current key even when the DTO's key fields differ.
        FrTechnicalEventLogId modelId = (argModelId != null) ? argModelId : this.createModelId(argDto);
        if (argModel == null)
        {
            // Without a model, one is obtained for the chosen id through the inherited
            // procureModel.
            argModel = procureModel(modelId, IFrTechnicalEventLog.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be an IDataModelImpl whose DAO is a FrTechnicalEventLogDAO; any other
        // model fails here with a ClassCastException.
        FrTechnicalEventLogDAO theDao = ((FrTechnicalEventLogDAO) ((IDataModelImpl) argModel).getDAO());

        // Key fields are copied onto the DAO as well, so the DAO takes the DTO's key values even
        // when an older argModelId was used for the lookup.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setPrefix(argDto.getPrefix());
        theDao.setEventNumber(argDto.getEventNumber());
        theDao.setUniqueId(argDto.getUniqueId());
        theDao.setEventCode(argDto.getEventCode());
        theDao.setDescription(argDto.getDescription());
        theDao.setOperatorCode(argDto.getOperatorCode());
        theDao.setTimeStamp(argDto.getTimeStamp());
        theDao.setInformations(argDto.getInformations());
        theDao.setPostponementFlag(argDto.getPostponementFlag());
        theDao.setSignature(argDto.getSignature());
        theDao.setSignatureSource(argDto.getSignatureSource());
        theDao.setSignatureVersion(argDto.getSignatureVersion());
        theDao.setBusinessDate(argDto.getBusinessDate());

        // Current property models are indexed by id before the collection is cleared, so matching
        // ones can be reused; Collectors.toMap throws IllegalStateException if two properties
        // share an id.
        Map<FrTechnicalEventLogPropertyId, IFrTechnicalEventLogProperty> mapOfFrTechnicalEventLogPropertyModelsById = argModel.getProperties().stream()
                .collect(Collectors.toMap(e -> (FrTechnicalEventLogPropertyId) e.getObjectId(), e -> e));
        // After clearing, only properties present in the DTO remain; for example, with model codes
        // A and B and DTO codes B and C, B's model is reused and updated, C gets a new model, and
        // A is dropped.
        argModel.getProperties().clear();

        for (FrTechnicalEventLogProperty dtoFrTechnicalEventLogProperty : argDto.getProperties())
        {
            MapperFrTechnicalEventLogProperty mapperFrTechnicalEventLogProperty = MapperFrTechnicalEventLogProperty.getInstance();
            FrTechnicalEventLogPropertyId relModelId = mapperFrTechnicalEventLogProperty.createModelId(dtoFrTechnicalEventLogProperty);
            // When no existing model matches relModelId, the lookup yields null and the property
            // mapper obtains a new model for that id.
            IFrTechnicalEventLogProperty modelFrTechnicalEventLogProperty =
                    mapperFrTechnicalEventLogProperty.dtoToModel(dtoFrTechnicalEventLogProperty,
                    mapOfFrTechnicalEventLogPropertyModelsById.get(relModelId), relModelId);
            argModel.addFrTechnicalEventLogProperty(modelFrTechnicalEventLogProperty);
        }

        return argModel;
    }

    /**
     * Transform {@link dtv.xst.dao.countrypack.cfra.IFrTechnicalEventLog} into {@link FrTechnicalEventLog}
     *
     * @param argModel DAO
     * @return DTO
     * @throws Exception
     */
    public FrTechnicalEventLog modelToDto(IFrTechnicalEventLog argModel) throws Exception
    {
        // Passing null makes modelToDtoImpl allocate a fresh DTO instead of filling an existing
        // one.
        return modelToDtoImpl(argModel, null);
    }

    /**
     * argDto lets a caller fill an existing DTO in place; null creates a new one.
     */
    protected FrTechnicalEventLog modelToDtoImpl(IFrTechnicalEventLog argModel, FrTechnicalEventLog argDto) throws Exception
    {
        if (argModel == null)
        {
            return null;
        }
        if (argDto == null)
        {
            argDto = new FrTechnicalEventLog();
        }

        super.modelToDtoImpl(argModel, argDto);
        // The same cast as in dtoToModelImpl applies: the model must wrap a
        // FrTechnicalEventLogDAO.
        FrTechnicalEventLogDAO theDao = ((FrTechnicalEventLogDAO) ((IDataModelImpl) argModel).getDAO());

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setPrefix(theDao.getPrefix());
        argDto.setEventNumber(theDao.getEventNumber());
        argDto.setUniqueId(theDao.getUniqueId());
        argDto.setEventCode(theDao.getEventCode());
        argDto.setDescription(theDao.getDescription());
        argDto.setOperatorCode(theDao.getOperatorCode());
        argDto.setTimeStamp(theDao.getTimeStamp());
        argDto.setInformations(theDao.getInformations());
        argDto.setPostponementFlag(theDao.getPostponementFlag());
        argDto.setSignature(theDao.getSignature());
        argDto.setSignatureSource(theDao.getSignatureSource());
        argDto.setSignatureVersion(theDao.getSignatureVersion());
        argDto.setBusinessDate(theDao.getBusinessDate());

        // A new list always replaces the DTO's properties, so a model without properties yields an
        // empty list rather than keeping earlier DTO entries.
        List<FrTechnicalEventLogProperty> listFrTechnicalEventLogProperty = new ArrayList<>();
        for (IFrTechnicalEventLogProperty modelFrTechnicalEventLogProperty : argModel.getProperties())
        {
            listFrTechnicalEventLogProperty.add(MapperFrTechnicalEventLogProperty.getInstance().modelToDto(modelFrTechnicalEventLogProperty));
        }
        argDto.setProperties(listFrTechnicalEventLogProperty);

        return argDto;
    }

}
