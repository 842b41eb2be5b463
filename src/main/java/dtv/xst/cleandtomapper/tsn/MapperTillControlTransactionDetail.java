/*
 * Converts till-control transaction detail DTOs into persistent models and back, using one shared
 * mapper instance. Going DTO to model, it reuses a given model or procures one keyed by the DTO's
 * six identifying fields. It then runs the base mapping and writes each field onto the model's
 * DAO. After that it maps the affected tender repository through the tender repository mapper and
 * rebuilds the property child list with MapperTillControlTransactionDetailProperty. Going model to
 * DTO, it reads the same DAO fields back and maps every property model into a new list.
 */
package dtv.xst.cleandtomapper.tsn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tsn.TenderRepository;
import dtv.xst.cleandto.tsn.TillControlTransactionDetail;
import dtv.xst.cleandto.tsn.TillControlTransactionDetailProperty;
import dtv.xst.dao.tsn.ITenderRepository;
import dtv.xst.dao.tsn.ITillControlTransactionDetail;
import dtv.xst.dao.tsn.ITillControlTransactionDetailProperty;
import dtv.xst.dao.tsn.TillControlTransactionDetailId;
import dtv.xst.dao.tsn.TillControlTransactionDetailPropertyId;
import dtv.xst.dao.tsn.impl.TillControlTransactionDetailDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperTillControlTransactionDetail extends AbstractCleanDTOMapper
{
    /**
     * Holds the lazily created shared mapper; it is filled at most once, by compareAndSet.
     */
    private static AtomicReference<MapperTillControlTransactionDetail> ATOMICINSTANCE =
            new AtomicReference<>();

    /**
     * Two threads can both see null and each build a mapper, but only the first compareAndSet
     * succeeds. The loser drops its own instance and returns the stored one, so all callers end up
     * with the same mapper.
     */
    static public MapperTillControlTransactionDetail getInstance()
    {
        MapperTillControlTransactionDetail mapper = ATOMICINSTANCE.get();
        if (mapper == null)
        {
            mapper = new MapperTillControlTransactionDetail();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper))
            {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key uses six fields. The property mapper's key adds a property code to these same six,
     * which is how child properties are matched back to existing models below.
     */
    public TillControlTransactionDetailId createModelId(TillControlTransactionDetail argDto)
        throws Exception
    {
        TillControlTransactionDetailId id = new TillControlTransactionDetailId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setTransactionLineItemSequence(argDto.getTransactionLineItemSequence());
        return id;
    }

    public ITillControlTransactionDetail dtoToModel(TillControlTransactionDetail argDto)
            throws Exception
    {
        // Passing nulls makes dtoToModelImpl derive the id from the DTO and procure the model
        // itself.
        return dtoToModel(argDto, null, null);
    }

    public ITillControlTransactionDetail dtoToModel(TillControlTransactionDetail argDto,
        ITillControlTransactionDetail argModel, TillControlTransactionDetailId argModelId)
        throws Exception
    {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ITillControlTransactionDetail dtoToModelImpl(TillControlTransactionDetail argDto,
        ITillControlTransactionDetail argModel, TillControlTransactionDetailId argModelId)
        throws Exception
    {
        // A null DTO yields null, and no model is procured or changed.
        if (argDto == null)
        {
            return null;
        }

        // Model ID
        TillControlTransactionDetailId modelId = (argModelId != null ? argModelId : createModelId(argDto));
        // Model
        if (argModel == null)
        {
            // The model is only procured when the caller did not pass one in, and it is requested
            // by the id just chosen.
            argModel = procureModel(modelId, ITillControlTransactionDetail.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // Fields are written on the model's DAO rather than through the model. The cast requires
        // the model to be an IDataModelImpl backed by a TillControlTransactionDetailDAO, otherwise
        // a ClassCastException is thrown.
        TillControlTransactionDetailDAO theDao = (TillControlTransactionDetailDAO)((IDataModelImpl)argModel).getDAO();

        // Simple members
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setTransactionLineItemSequence(argDto.getTransactionLineItemSequence());
        theDao.setAffectedTenderRepositoryId(argDto.getAffectedTenderRepositoryId());
        theDao.setAffectedWorkstationId(argDto.getAffectedWorkstationId());
        theDao.setOldAmount(argDto.getOldAmount());
        theDao.setNewAmount(argDto.getNewAmount());
        theDao.setCurrencyId(argDto.getCurrencyId());

        // Refs
        // AffectedTenderRepository
        TenderRepository affectedTenderRepository = argDto.getAffectedTenderRepository();
        // A DTO without a tender repository leaves the model's current reference untouched rather
        // than clearing it.
        if (affectedTenderRepository != null)
        {
            argModel.setAffectedTenderRepository(MapperTenderRepository.getInstance().dtoToModel(affectedTenderRepository));
        }

        // Grandchildren
        // TillControlTransactionDetailProperty
        Map<TillControlTransactionDetailPropertyId, ITillControlTransactionDetailProperty> mapOfTillControlTransactionDetailPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (TillControlTransactionDetailPropertyId) e.getObjectId(), e -> e));
        // Clearing makes the DTO's property list authoritative: any model property not present in
        // the DTO is no longer in the list.
        argModel.getProperties().clear();
        for (TillControlTransactionDetailProperty dtoTillControlTransactionDetailProperty : argDto.getProperties())
        {
            MapperTillControlTransactionDetailProperty mapperTillControlTransactionDetailProperty = MapperTillControlTransactionDetailProperty.getInstance();
            TillControlTransactionDetailPropertyId relModelId = mapperTillControlTransactionDetailProperty.createModelId(dtoTillControlTransactionDetailProperty);
            // The lookup returns null for a new id, which makes the property mapper procure a
            // fresh model.
            ITillControlTransactionDetailProperty modelTillControlTransactionDetailProperty = mapperTillControlTransactionDetailProperty.dtoToModel(dtoTillControlTransactionDetailProperty, mapOfTillControlTransactionDetailPropertyModelsById.get(relModelId), relModelId);
            argModel.addTillControlTransactionDetailProperty(modelTillControlTransactionDetailProperty);
        }

        // Return the model
        return argModel;
    }

    /**
     * Always builds a new DTO, because modelToDtoImpl creates one when given null.
     */
    public TillControlTransactionDetail modelToDto(ITillControlTransactionDetail argModel)
        throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    protected TillControlTransactionDetail modelToDtoImpl(ITillControlTransactionDetail argModel,
        TillControlTransactionDetail argDto) throws Exception
    {
        // A null model maps to a null DTO.
        if (argModel == null)
        {
            return null;
        }

        // Model DTO
        if (argDto == null)
        {
            argDto = new TillControlTransactionDetail();
        }

        super.modelToDtoImpl(argModel, argDto);

        // Values come straight from the DAO, which carries the same cast requirement as in
        // dtoToModelImpl.
        TillControlTransactionDetailDAO theDao = (TillControlTransactionDetailDAO)((IDataModelImpl)argModel).getDAO();

        // Simple members
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setTransactionLineItemSequence(theDao.getTransactionLineItemSequence());
        argDto.setAffectedTenderRepositoryId(theDao.getAffectedTenderRepositoryId());
        argDto.setAffectedWorkstationId(theDao.getAffectedWorkstationId());
        argDto.setOldAmount(theDao.getOldAmount());
        argDto.setNewAmount(theDao.getNewAmount());
        argDto.setCurrencyId(theDao.getCurrencyId());

        // Refs
        // AffectedTenderRepository
        ITenderRepository affectedTenderRepository = argModel.getAffectedTenderRepository();
        // When the model has no tender repository, the DTO's reference is simply not set.
        if (affectedTenderRepository != null)
        {
            argDto.setAffectedTenderRepository(MapperTenderRepository.getInstance().modelToDto(affectedTenderRepository));
        }

        // Grandchildren
        // TillControlTransactionDetailProperty
        List<TillControlTransactionDetailProperty> listTillControlTransactionDetailProperty = new ArrayList<>();
        for(ITillControlTransactionDetailProperty modelTillControlTransactionDetailProperty : argModel.getProperties())
        {
            listTillControlTransactionDetailProperty.add(MapperTillControlTransactionDetailProperty.getInstance().modelToDto(modelTillControlTransactionDetailProperty));
        }
        argDto.setProperties(listTillControlTransactionDetailProperty);

        // Return the DTO
        return argDto;
    }
}
