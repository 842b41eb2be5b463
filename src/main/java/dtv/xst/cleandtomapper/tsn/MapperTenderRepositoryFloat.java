/*
 * Converts a tender repository float between its DTO form and its persistence model, including the
 * float's nested list of properties. dtoToModel builds an id from the DTO's four key fields unless
 * one is given, and gets a model through procureModel when none is supplied. It then writes each
 * scalar onto the model's DAO and rebuilds the property list by passing each property DTO to the
 * property mapper. modelToDto reads the same fields back from the DAO and converts each property
 * model, through that same mapper, into a fresh list.
 */
package dtv.xst.cleandtomapper.tsn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tsn.TenderRepositoryFloat;
import dtv.xst.cleandto.tsn.TenderRepositoryFloatProperty;
import dtv.xst.dao.tsn.ITenderRepositoryFloat;
import dtv.xst.dao.tsn.ITenderRepositoryFloatProperty;
import dtv.xst.dao.tsn.TenderRepositoryFloatId;
import dtv.xst.dao.tsn.TenderRepositoryFloatPropertyId;
import dtv.xst.dao.tsn.impl.TenderRepositoryFloatDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperTenderRepositoryFloat extends AbstractCleanDTOMapper {

    /**
     * Holds the one shared mapper; it stays empty until the first getInstance call fills it.
     */
    private static AtomicReference<MapperTenderRepositoryFloat> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Creates the mapper lazily without locking: when two threads race, compareAndSet stores only
     * the first instance, and the losing thread returns that stored one, so every caller gets the
     * same mapper.
     */
    public static MapperTenderRepositoryFloat getInstance() {
        MapperTenderRepositoryFloat mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTenderRepositoryFloat();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The id carries organization, tender repository, retail location and currency, the same four
     * keys written to the DAO below; property ids extend these with a property code.
     */
    public TenderRepositoryFloatId createModelId(TenderRepositoryFloat argDto) throws Exception {
        TenderRepositoryFloatId id = new TenderRepositoryFloatId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setTenderRepositoryId(argDto.getTenderRepositoryId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setCurrencyId(argDto.getCurrencyId());
        return id;
    }

    public ITenderRepositoryFloat dtoToModel(TenderRepositoryFloat argDto) throws Exception{
        return dtoToModel(argDto, null, null);
    }
    public ITenderRepositoryFloat dtoToModel(TenderRepositoryFloat argDto, ITenderRepositoryFloat argModel, TenderRepositoryFloatId argModelId) throws Exception{
        return (ITenderRepositoryFloat)dtoToModelImpl(argDto, argModel, argModelId);
    }
    protected ITenderRepositoryFloat dtoToModelImpl(TenderRepositoryFloat argDto, ITenderRepositoryFloat argModel, TenderRepositoryFloatId argModelId) throws Exception {

        if (argDto == null) {
            return null;
        }

        // A caller-supplied id wins even when it differs from the DTO's keys, but the DAO key
        // fields below are still taken from the DTO.
        TenderRepositoryFloatId modelId = argModelId != null ? argModelId : this.createModelId(argDto);
        if (argModel == null){
            argModel = this.procureModel(modelId, ITenderRepositoryFloat.class);        
        }
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl backed by a TenderRepositoryFloatDAO, otherwise this
        // cast throws ClassCastException.
        TenderRepositoryFloatDAO theDao = (TenderRepositoryFloatDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());

        theDao.setTenderRepositoryId(argDto.getTenderRepositoryId());

        theDao.setRetailLocationId(argDto.getRetailLocationId());

        theDao.setCurrencyId(argDto.getCurrencyId());

        theDao.setDefaultCashFloat(argDto.getDefaultCashFloat());

        theDao.setLastClosingCashAmt(argDto.getLastClosingCashAmt());

        // Existing property models are indexed by object id before the list is cleared, so the
        // loop can reuse them; Collectors.toMap throws IllegalStateException if two properties
        // share an id.
        Map<TenderRepositoryFloatPropertyId, ITenderRepositoryFloatProperty> mapOfTenderRepositoryFloatPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (TenderRepositoryFloatPropertyId)e.getObjectId(), e -> e));

        // Clearing drops every property the DTO does not list: with model properties A and B and
        // DTO properties B and C, B is updated in place, C gets a newly procured model, and A is
        // not re-added.
        argModel.getProperties().clear();

        Iterator<TenderRepositoryFloatProperty> iterTenderRepositoryFloatPropertyDto = argDto.getProperties().iterator();
        while (iterTenderRepositoryFloatPropertyDto.hasNext()) {
            TenderRepositoryFloatProperty dtoTenderRepositoryFloatProperty = iterTenderRepositoryFloatPropertyDto.next();
            MapperTenderRepositoryFloatProperty mapperTenderRepositoryFloatProperty = MapperTenderRepositoryFloatProperty.getInstance();
            TenderRepositoryFloatPropertyId relModelId = mapperTenderRepositoryFloatProperty.createModelId(dtoTenderRepositoryFloatProperty);
            // A lookup hits only when an existing property's object id equals the id built from
            // the DTO; a miss passes null, so the property mapper procures a model for relModelId.
            ITenderRepositoryFloatProperty modelTenderRepositoryFloatProperty = mapperTenderRepositoryFloatProperty.dtoToModel(dtoTenderRepositoryFloatProperty, mapOfTenderRepositoryFloatPropertyModelsById.get(relModelId), relModelId);
            argModel.addTenderRepositoryFloatProperty(modelTenderRepositoryFloatProperty);
        }



        return argModel;
    }

    public TenderRepositoryFloat modelToDto(ITenderRepositoryFloat argModel) throws Exception{
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model yields null; otherwise a new DTO is built when none is passed, and each mapped
     * field is overwritten from the DAO.
     */
    protected TenderRepositoryFloat modelToDtoImpl(ITenderRepositoryFloat argModel, TenderRepositoryFloat argDto) throws Exception {
		
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new TenderRepositoryFloat();
        }
        super.modelToDtoImpl(argModel, argDto);

        TenderRepositoryFloatDAO theDao = (TenderRepositoryFloatDAO)((IDataModelImpl)argModel).getDAO();


        argDto.setOrganizationId(theDao.getOrganizationId());


        argDto.setTenderRepositoryId(theDao.getTenderRepositoryId());


        argDto.setRetailLocationId(theDao.getRetailLocationId());


        argDto.setCurrencyId(theDao.getCurrencyId());


        argDto.setDefaultCashFloat(theDao.getDefaultCashFloat());


        argDto.setLastClosingCashAmt(theDao.getLastClosingCashAmt());


        // The list is rebuilt on every call, so the DTO's properties are replaced rather than
        // merged, in the model's iteration order; a model with no properties gives an empty list,
        // not null.
        List<TenderRepositoryFloatProperty> listTenderRepositoryFloatProperty = new ArrayList<TenderRepositoryFloatProperty>();
        Iterator<ITenderRepositoryFloatProperty> iterTenderRepositoryFloatPropertyModel = argModel.getProperties().iterator();
        while (iterTenderRepositoryFloatPropertyModel.hasNext()) {
            ITenderRepositoryFloatProperty modelTenderRepositoryFloatProperty = iterTenderRepositoryFloatPropertyModel.next();
            listTenderRepositoryFloatProperty.add(MapperTenderRepositoryFloatProperty.getInstance().modelToDto(modelTenderRepositoryFloatProperty));
        }
        argDto.setProperties(listTenderRepositoryFloatProperty);

		
        return argDto;
    }
}
