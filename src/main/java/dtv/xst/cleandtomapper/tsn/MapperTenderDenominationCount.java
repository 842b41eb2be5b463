/*
 * Copies a tender denomination count between its DTO and its persistence model in both directions,
 * along with the optional nested tender denomination and the list of property children.
 * dtoToModelImpl takes the composite key from the DTO or the caller, writes the key and count
 * fields onto the model's DAO, and then rebuilds the property list, reusing any existing child
 * model whose id matches an incoming DTO. modelToDtoImpl reads the same fields back from the DAO
 * and builds a fresh property DTO list. Nested objects go through the shared instances of the
 * child mappers, obtained from their getInstance methods.
 */
package dtv.xst.cleandtomapper.tsn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tnd.TenderDenomination;
import dtv.xst.cleandto.tsn.TenderDenominationCount;
import dtv.xst.cleandto.tsn.TenderDenominationCountProperty;
import dtv.xst.cleandtomapper.tnd.MapperTenderDenomination;
import dtv.xst.dao.tnd.ITenderDenomination;
import dtv.xst.dao.tsn.ITenderDenominationCount;
import dtv.xst.dao.tsn.ITenderDenominationCountProperty;
import dtv.xst.dao.tsn.TenderDenominationCountId;
import dtv.xst.dao.tsn.TenderDenominationCountPropertyId;
import dtv.xst.dao.tsn.impl.TenderDenominationCountDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper class for DTO -- Model Associate Model = ITenderDenominationCount
 *
 */
public class MapperTenderDenominationCount extends AbstractCleanDTOMapper
{
      /**
       * Public, so a caller can build its own instance besides the shared one from getInstance;
       * this class declares no instance fields of its own.
       */
      public MapperTenderDenominationCount()
    {
        super();
    }
    
    /**
     * Empty until the first getInstance call, then holds the one shared mapper for the rest of the
     * class's life.
     */
    private static AtomicReference<MapperTenderDenominationCount> ATOMICINSTANCE =
        new AtomicReference<MapperTenderDenominationCount>();
    
    public static MapperTenderDenominationCount getInstance()
    {
        MapperTenderDenominationCount mapper =
            MapperTenderDenominationCount.ATOMICINSTANCE.get();
        if (mapper == null)
        {
            mapper = new MapperTenderDenominationCount();
            // If another thread stored its mapper between the get and this compareAndSet, the one
            // just built is dropped and the stored one is returned, so every caller ends up with
            // the same instance.
            if (!MapperTenderDenominationCount.ATOMICINSTANCE.compareAndSet(null, mapper))
            {
                return MapperTenderDenominationCount.ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Builds the eight-part key (organization, retail location, business day, workstation,
     * transaction sequence, tender type, tender, denomination) straight from the DTO; argDto must
     * be non-null because it is read without a check.
     */
    public TenderDenominationCountId createModelId(final TenderDenominationCount argDto)
        throws Exception
    {
        TenderDenominationCountId id = new TenderDenominationCountId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDayDate(argDto.getBusinessDayDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setTenderTypeCode(argDto.getTenderTypeCode());
        id.setTenderId(argDto.getTenderId());
        id.setDenominationId(argDto.getDenominationId());
        return id;
    }

    public ITenderDenominationCount dtoToModel(final TenderDenominationCount argDto)
        throws Exception
    {
        return this.dtoToModel(argDto, null, null);
    }

    /**
     * Either argModel or argModelId may be null; the impl then derives the id from the DTO, or
     * procures a model for that id.
     */
    public ITenderDenominationCount dtoToModel(final TenderDenominationCount argDto,
        final ITenderDenominationCount argModel, final TenderDenominationCountId argModelId)
        throws Exception
    {
        return this.dtoToModelImpl(argDto, argModel, argModelId);    
    }
  
    protected ITenderDenominationCount dtoToModelImpl(final TenderDenominationCount argDto,
        ITenderDenominationCount argModel, final TenderDenominationCountId argModelId)
        throws Exception
    {
        // A null DTO gives null before any id is built or any model is procured.
        if (argDto == null) return null;
        // A supplied id takes precedence over the DTO's key fields, which lets the parent pass in
        // the id it already built for its lookup.
        TenderDenominationCountId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) argModel = procureModel(modelId, ITenderDenominationCount.class);
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The cast assumes the model is an IDataModelImpl backed by a TenderDenominationCountDAO;
        // any other model fails with ClassCastException.
        TenderDenominationCountDAO theDao =
            (TenderDenominationCountDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDayDate(argDto.getBusinessDayDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setTenderTypeCode(argDto.getTenderTypeCode());
        theDao.setTenderId(argDto.getTenderId());
        theDao.setDenominationId(argDto.getDenominationId());
        theDao.setAmount(argDto.getAmount());
        theDao.setMediaCount(argDto.getMediaCount());
        theDao.setDifferenceAmount(argDto.getDifferenceAmount());
        theDao.setDifferenceMediaCount(argDto.getDifferenceMediaCount());

        //transform TenderDenomination DTO into its corresponding IModel
        TenderDenomination tenderDenomination = argDto.getTenderDenomination();
        // Only a non-null DTO denomination is mapped; when it is null, the model keeps its current
        // denomination rather than having it cleared.
        if (tenderDenomination != null)
        {
            argModel.setTenderDenomination(MapperTenderDenomination.getInstance()
                .dtoToModel(tenderDenomination));
        }

        //arrays : clear old models and populate with new dtos
        //transform TenderDenominationCountProperty DTOs into list of IModels
        //search existing models via their ID and reuse them
        final Map<TenderDenominationCountPropertyId, ITenderDenominationCountProperty>
            mapOfTenderDenominationCountPropertyModelsById = argModel.getProperties().stream().
                collect(Collectors.toMap(e -> (TenderDenominationCountPropertyId)e.getObjectId(), e -> e));
        // The map above has to be built before this clear, because clearing empties the same list
        // the map was read from; Collectors.toMap also throws IllegalStateException if two
        // existing children share an id.
        argModel.getProperties().clear();
        for(TenderDenominationCountProperty dtoTenderDenominationCountProperty:
            argDto.getProperties())
        {
            MapperTenderDenominationCountProperty mapperTenderDenominationCountProperty =
                MapperTenderDenominationCountProperty.getInstance();
            TenderDenominationCountPropertyId relModelId = mapperTenderDenominationCountProperty.
                createModelId(dtoTenderDenominationCountProperty);
            // A matching existing child is updated in place; otherwise the child mapper procures a
            // new one. Example: the model holds children keyed A and B and the DTO carries B and
            // C; B's model is reused, C gets a new model, and A is left out of the rebuilt list.
            ITenderDenominationCountProperty modelTenderDenominationCountProperty =
                mapperTenderDenominationCountProperty.dtoToModel(
                    dtoTenderDenominationCountProperty,
                    mapOfTenderDenominationCountPropertyModelsById.get(relModelId), relModelId);
            argModel.addTenderDenominationCountProperty(modelTenderDenominationCountProperty);
        }
        
        return argModel;
    }
  
    /**
     * Always fills a new DTO; the two-argument impl is the entry point for filling one the caller
     * already holds.
     */
    public TenderDenominationCount modelToDto(final ITenderDenominationCount argModel)
        throws Exception
    {
        return this.modelToDtoImpl(argModel, null);
    }

    protected TenderDenominationCount modelToDtoImpl(final ITenderDenominationCount argModel,
        TenderDenominationCount argDto)
        throws Exception
    {
        // A null model gives null, so callers mapping an absent child get null rather than an
        // empty DTO.
        if (argModel == null) return null;
        if (argDto == null) argDto = new TenderDenominationCount();
        super.modelToDtoImpl(argModel, argDto);

        TenderDenominationCountDAO theDao =
            (TenderDenominationCountDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDayDate(theDao.getBusinessDayDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setTenderTypeCode(theDao.getTenderTypeCode());
        argDto.setTenderId(theDao.getTenderId());
        argDto.setDenominationId(theDao.getDenominationId());
        argDto.setAmount(theDao.getAmount());
        argDto.setMediaCount(theDao.getMediaCount());
        argDto.setDifferenceAmount(theDao.getDifferenceAmount());
        argDto.setDifferenceMediaCount(theDao.getDifferenceMediaCount());

        // With no denomination on the model, setTenderDenomination is never called and the DTO
        // field keeps its default.
        final ITenderDenomination tenderDenomination = argModel.getTenderDenomination();
        if (tenderDenomination != null)
        {
            argDto.setTenderDenomination(
                MapperTenderDenomination.getInstance().modelToDto(tenderDenomination));
        }

        //arrays : replace old dtos with a new list built from the models
        //transform TenderDenominationCountProperty Models into list of DTOs
        final List<TenderDenominationCountProperty>
            listTenderDenominationCountProperty = new ArrayList<TenderDenominationCountProperty>();
        // The new list replaces whatever the DTO held and follows the model's iteration order; a
        // model with no properties gives an empty list, not null.
        for (ITenderDenominationCountProperty modelTenderDenominationCountProperty : argModel.getProperties())
        {
            listTenderDenominationCountProperty.add(
                MapperTenderDenominationCountProperty.getInstance()
                    .modelToDto(modelTenderDenominationCountProperty));
        }
        argDto.setProperties(listTenderDenominationCountProperty);

        return argDto;
    }
}
