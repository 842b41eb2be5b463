/*
 * Copies a tender repository between its DTO and its persistence model, covering its key and
 * descriptive fields, an optional status object and two child lists, floats and properties.
 * dtoToModelImpl writes the scalar fields onto the model's DAO, maps the status through the status
 * mapper, and then rebuilds each child list: it indexes the current children by id, clears the
 * list and adds back one model per incoming DTO, reusing the models that match. modelToDtoImpl
 * reverses the flat copy and builds fresh DTO lists for both collections. On both sides the floats
 * are handled before the properties, and the two lists are rebuilt independently.
 */
package dtv.xst.cleandtomapper.tsn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tsn.TenderRepository;
import dtv.xst.cleandto.tsn.TenderRepositoryFloat;
import dtv.xst.cleandto.tsn.TenderRepositoryProperty;
import dtv.xst.cleandto.tsn.TenderRepositoryStatus;
import dtv.xst.dao.tsn.ITenderRepository;
import dtv.xst.dao.tsn.ITenderRepositoryFloat;
import dtv.xst.dao.tsn.ITenderRepositoryProperty;
import dtv.xst.dao.tsn.ITenderRepositoryStatus;
import dtv.xst.dao.tsn.TenderRepositoryFloatId;
import dtv.xst.dao.tsn.TenderRepositoryId;
import dtv.xst.dao.tsn.TenderRepositoryPropertyId;
import dtv.xst.dao.tsn.impl.TenderRepositoryDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper class for DTO -- Model Associate Model = ITenderRepository
 *
 */
public class MapperTenderRepository extends AbstractCleanDTOMapper
{
      /**
       * Public, so separate instances can exist alongside the shared one; this class declares no
       * instance fields.
       */
      public MapperTenderRepository()
    {
        super();
    }
    
    /**
     * Empty until the first getInstance call, then holds the shared mapper.
     */
    private static AtomicReference<MapperTenderRepository> ATOMICINSTANCE =
        new AtomicReference<MapperTenderRepository>();
    
    public static MapperTenderRepository getInstance()
    {
        MapperTenderRepository mapper =
            MapperTenderRepository.ATOMICINSTANCE.get();
        if (mapper == null)
        {
            mapper = new MapperTenderRepository();
            // If another thread stored its mapper first, this one is dropped and the stored mapper
            // is returned, so all callers share one instance.
            if (!MapperTenderRepository.ATOMICINSTANCE.compareAndSet(null, mapper))
            {
                return MapperTenderRepository.ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key has three parts (organization, retail location, repository id), all read from a DTO
     * that must be non-null.
     */
    public TenderRepositoryId createModelId(final TenderRepository argDto)
        throws Exception
    {
        TenderRepositoryId id = new TenderRepositoryId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setTenderRepositoryId(argDto.getTenderRepositoryId());
        return id;
    }

    public ITenderRepository dtoToModel(final TenderRepository argDto)
        throws Exception
    {
        return this.dtoToModel(argDto, null, null);
    }

    /**
     * Null argModel or argModelId lets the impl procure the model or derive the id from the DTO.
     */
    public ITenderRepository dtoToModel(final TenderRepository argDto,
        final ITenderRepository argModel, final TenderRepositoryId argModelId)
        throws Exception
    {
        return this.dtoToModelImpl(argDto, argModel, argModelId);    
    }
  
    protected ITenderRepository dtoToModelImpl(final TenderRepository argDto,
        ITenderRepository argModel, final TenderRepositoryId argModelId)
        throws Exception
    {
        // A null DTO gives null before any model is procured.
        if (argDto == null) return null;
        // A supplied id takes precedence over one built from the DTO's key fields.
        TenderRepositoryId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) argModel = procureModel(modelId, ITenderRepository.class);
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Assumes an IDataModelImpl backed by a TenderRepositoryDAO; any other model fails with
        // ClassCastException.
        TenderRepositoryDAO theDao =
            (TenderRepositoryDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setTenderRepositoryId(argDto.getTenderRepositoryId());
        theDao.setTypeCode(argDto.getTypeCode());
        theDao.setNotIssuable(argDto.getNotIssuable());
        theDao.setName(argDto.getName());
        theDao.setDescription(argDto.getDescription());
        theDao.setDefaultWorkstationId(argDto.getDefaultWorkstationId());

        //transform TenderRepositoryStatus DTO into its corresponding IModel
        TenderRepositoryStatus tenderRepositoryStatus = argDto.getTenderRepositoryStatus();
        // Only a non-null status is mapped, so a DTO without a status leaves the model's current
        // status in place.
        if (tenderRepositoryStatus != null)
        {
            argModel.setTenderRepositoryStatus(MapperTenderRepositoryStatus.getInstance()
                .dtoToModel(tenderRepositoryStatus));
        }

        //arrays : clear old models and populate with new dtos
        //transform TenderRepositoryFloat DTOs into list of IModels
        //search existing models via their ID and reuse them
        final Map<TenderRepositoryFloatId, ITenderRepositoryFloat>
            mapOfTenderRepositoryFloatModelsById = argModel.getTenderRepositoryFloat().stream().
                collect(Collectors.toMap(e -> (TenderRepositoryFloatId)e.getObjectId(), e -> e));
        // The id map must be built before this clear, because the clear empties the same list;
        // duplicate ids among the existing floats make Collectors.toMap throw
        // IllegalStateException.
        argModel.getTenderRepositoryFloat().clear();
        for(TenderRepositoryFloat dtoTenderRepositoryFloat:
            argDto.getTenderRepositoryFloat())
        {
            MapperTenderRepositoryFloat mapperTenderRepositoryFloat =
                MapperTenderRepositoryFloat.getInstance();
            TenderRepositoryFloatId relModelId = mapperTenderRepositoryFloat.
                createModelId(dtoTenderRepositoryFloat);
            // A float whose id is already on the model is updated in place, and an unmatched one
            // is procured by the float mapper. Example: existing floats F1 and F2 and incoming
            // DTOs F2 and F3 give a list of F2 (reused) and F3 (new), and F1 is dropped.
            ITenderRepositoryFloat modelTenderRepositoryFloat =
                mapperTenderRepositoryFloat.dtoToModel(
                    dtoTenderRepositoryFloat,
                    mapOfTenderRepositoryFloatModelsById.get(relModelId), relModelId);
            argModel.addTenderRepositoryFloat(modelTenderRepositoryFloat);
        }
        
        //arrays : clear old models and populate with new dtos
        //transform TenderRepositoryProperty DTOs into list of IModels
        //search existing models via their ID and reuse them
        final Map<TenderRepositoryPropertyId, ITenderRepositoryProperty>
            mapOfTenderRepositoryPropertyModelsById = argModel.getProperties().stream().
                collect(Collectors.toMap(e -> (TenderRepositoryPropertyId)e.getObjectId(), e -> e));
        // Same rebuild for properties, run after the floats and independent of them; clearing this
        // list has no effect on the floats just added.
        argModel.getProperties().clear();
        for(TenderRepositoryProperty dtoTenderRepositoryProperty:
            argDto.getProperties())
        {
            MapperTenderRepositoryProperty mapperTenderRepositoryProperty =
                MapperTenderRepositoryProperty.getInstance();
            TenderRepositoryPropertyId relModelId = mapperTenderRepositoryProperty.
                createModelId(dtoTenderRepositoryProperty);
            // The child mapper receives both the precomputed id and any matching existing model,
            // so it neither rebuilds the key nor procures a duplicate.
            ITenderRepositoryProperty modelTenderRepositoryProperty =
                mapperTenderRepositoryProperty.dtoToModel(
                    dtoTenderRepositoryProperty,
                    mapOfTenderRepositoryPropertyModelsById.get(relModelId), relModelId);
            argModel.addTenderRepositoryProperty(modelTenderRepositoryProperty);
        }
        
        return argModel;
    }
  
    /**
     * Always fills a new DTO; the two-argument impl is the entry point for filling one the caller
     * already holds.
     */
    public TenderRepository modelToDto(final ITenderRepository argModel)
        throws Exception
    {
        return this.modelToDtoImpl(argModel, null);
    }

    protected TenderRepository modelToDtoImpl(final ITenderRepository argModel,
        TenderRepository argDto)
        throws Exception
    {
        // A null model maps to null, not to an empty DTO.
        if (argModel == null) return null;
        if (argDto == null) argDto = new TenderRepository();
        super.modelToDtoImpl(argModel, argDto);

        TenderRepositoryDAO theDao =
            (TenderRepositoryDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setTenderRepositoryId(theDao.getTenderRepositoryId());
        argDto.setTypeCode(theDao.getTypeCode());
        argDto.setNotIssuable(theDao.getNotIssuable());
        argDto.setName(theDao.getName());
        argDto.setDescription(theDao.getDescription());
        argDto.setDefaultWorkstationId(theDao.getDefaultWorkstationId());

        // With no status on the model, setTenderRepositoryStatus is skipped and the DTO field
        // keeps its default.
        final ITenderRepositoryStatus tenderRepositoryStatus = argModel.getTenderRepositoryStatus();
        if (tenderRepositoryStatus != null)
        {
            argDto.setTenderRepositoryStatus(
                MapperTenderRepositoryStatus.getInstance().modelToDto(tenderRepositoryStatus));
        }

        //arrays : replace old dtos with a new list built from the models
        //transform TenderRepositoryFloat Models into list of DTOs
        final List<TenderRepositoryFloat>
            listTenderRepositoryFloat = new ArrayList<TenderRepositoryFloat>();
        // Builds a new float list in the model's iteration order; a model with no floats gives an
        // empty list, not null.
        for (ITenderRepositoryFloat modelTenderRepositoryFloat : argModel.getTenderRepositoryFloat())
        {
            listTenderRepositoryFloat.add(
                MapperTenderRepositoryFloat.getInstance()
                    .modelToDto(modelTenderRepositoryFloat));
        }
        argDto.setTenderRepositoryFloat(listTenderRepositoryFloat);

        //arrays : replace old dtos with a new list built from the models
        //transform TenderRepositoryProperty Models into list of DTOs
        final List<TenderRepositoryProperty>
            listTenderRepositoryProperty = new ArrayList<TenderRepositoryProperty>();
        // Properties are handled like the floats, so the DTO always gets a non-null property list,
        // empty when the model has no properties.
        for (ITenderRepositoryProperty modelTenderRepositoryProperty : argModel.getProperties())
        {
            listTenderRepositoryProperty.add(
                MapperTenderRepositoryProperty.getInstance()
                    .modelToDto(modelTenderRepositoryProperty));
        }
        argDto.setProperties(listTenderRepositoryProperty);

        return argDto;
    }
}
