/*
 * Converts a dimension modifier and its child properties between clean DTOs and persistence
 * models. dtoToModel keys and obtains the parent model in the same way as the other mappers here,
 * and copies the key columns and value onto its DAO. It then rebuilds the child property list:
 * each incoming child DTO reuses an existing child model when their ids match, and
 * MapperDimensionModifierProperty converts each child. modelToDto copies the columns back and
 * converts each child model through the same property mapper into a new list.
 */
package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.DimensionModifier;
import dtv.xst.cleandto.trl.DimensionModifierProperty;
import dtv.xst.dao.trl.DimensionModifierId;
import dtv.xst.dao.trl.DimensionModifierPropertyId;
import dtv.xst.dao.trl.IDimensionModifier;
import dtv.xst.dao.trl.IDimensionModifierProperty;
import dtv.xst.dao.trl.impl.DimensionModifierDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperDimensionModifier extends AbstractCleanDTOMapper {

	/**
	 * Shared mapper instance. It is set once by getInstance and never cleared in this class.
	 */
	private static AtomicReference<MapperDimensionModifier> ATOMICINSTANCE = new AtomicReference<>();

	public static MapperDimensionModifier getInstance() {
		MapperDimensionModifier mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperDimensionModifier();
			// If two threads race, only the first compareAndSet stores its mapper; the other
			// thread returns the stored one.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}

		return mapper;
	}

	/**
	 * Builds the seven-part parent key, ending in dimension code; child ids add a property code to
	 * these same fields.
	 */
	public DimensionModifierId createModelId(final DimensionModifier argDto)
		throws Exception {

		DimensionModifierId theModelId = new DimensionModifierId();
		theModelId.setOrganizationId(argDto.getOrganizationId());
		theModelId.setRetailLocationId(argDto.getRetailLocationId());
		theModelId.setBusinessDate(argDto.getBusinessDate());
		theModelId.setWorkstationId(argDto.getWorkstationId());
		theModelId.setTransactionSequence(argDto.getTransactionSequence());
		theModelId.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
		theModelId.setDimensionCode(argDto.getDimensionCode());

		return theModelId;
	}

	public IDimensionModifier dtoToModel(final DimensionModifier argDto)
		throws Exception {

		return dtoToModel(argDto, null, null);
	}


	public IDimensionModifier dtoToModel(final DimensionModifier argDto,
              final IDimensionModifier argModel,
              final DimensionModifierId argModelId)
		throws Exception {

		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	protected IDimensionModifier dtoToModelImpl(final DimensionModifier argDto, 
              final IDimensionModifier argModel,
              final DimensionModifierId argModelId)
		throws Exception {

		if (argDto == null) {
			return null;
		}

		// A supplied id is used as given; otherwise the key is built from the DTO.
		DimensionModifierId theModelId =
			argModelId != null ? argModelId : createModelId(argDto);
		
		IDimensionModifier theDataModel =
			argModel != null ? argModel : procureModel(theModelId, IDimensionModifier.class);

		super.dtoToModelImpl(argDto, theDataModel, theModelId);
		// The model must be an IDataModelImpl backed by a DimensionModifierDAO, or the casts throw
		// ClassCastException.
		DimensionModifierDAO theDao = (DimensionModifierDAO) ((IDataModelImpl) theDataModel).getDAO();

		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setBusinessDate(argDto.getBusinessDate());
		theDao.setWorkstationId(argDto.getWorkstationId());
		theDao.setTransactionSequence(argDto.getTransactionSequence());
		theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
		theDao.setDimensionCode(argDto.getDimensionCode());
		theDao.setValue(argDto.getValue());

		// Indexes the current children by object id before the list is cleared below; without this
		// snapshot no existing child model could be reused. Collectors.toMap throws
		// IllegalStateException if two children share an id.
		Map<DimensionModifierPropertyId, IDimensionModifierProperty> mapOfDimensionModifierPropertyModelsById =
			theDataModel.getProperties().stream().collect(Collectors.toMap(e -> (DimensionModifierPropertyId) e.getObjectId(), e -> e));

		// After this clear, the list holds only the children named by the DTO, in the DTO's order.
		// Example: model children with property codes A and B and DTO children B and C give a list
		// of B (its old model updated) and C (newly procured), and A is left out.
		theDataModel.getProperties().clear();
		
		// The DTO's property list must not be null, or this loop throws NullPointerException.
		for (DimensionModifierProperty dtoDimensionModifierProperty :argDto.getProperties()) {
			MapperDimensionModifierProperty mapperDimensionModifierProperty = MapperDimensionModifierProperty.getInstance();
			// The same id object is used for the lookup and passed to the child mapper. When the
			// lookup finds nothing it yields null, and the child mapper procures a new model for
			// that id.
			DimensionModifierPropertyId relModelId = mapperDimensionModifierProperty.createModelId(dtoDimensionModifierProperty);
			IDimensionModifierProperty modelDimensionModifierProperty = mapperDimensionModifierProperty.dtoToModel(
				dtoDimensionModifierProperty,
				mapOfDimensionModifierPropertyModelsById.get(relModelId),
				relModelId);
			theDataModel.addDimensionModifierProperty(modelDimensionModifierProperty);
		}


		return theDataModel;
	}

	public DimensionModifier modelToDto(final IDimensionModifier argModel)
		throws Exception {

		return modelToDtoImpl(argModel, null);
	}


	protected DimensionModifier modelToDtoImpl(final IDimensionModifier argModel, DimensionModifier argDto)
		throws Exception {

		if ( argModel == null) {
			return null;
		}

		// The DTO is named theModel. It is new unless a caller of this method passes one.
		DimensionModifier theModel = argDto != null ? argDto : new DimensionModifier();

		super.modelToDtoImpl(argModel, theModel);
		DimensionModifierDAO theDao = (DimensionModifierDAO) ((IDataModelImpl) argModel).getDAO();

		theModel.setOrganizationId(theDao.getOrganizationId());
		theModel.setRetailLocationId(theDao.getRetailLocationId());
		theModel.setBusinessDate(theDao.getBusinessDate());
		theModel.setWorkstationId(theDao.getWorkstationId());
		theModel.setTransactionSequence(theDao.getTransactionSequence());
		theModel.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
		theModel.setDimensionCode(theDao.getDimensionCode());

		theModel.setValue(theDao.getValue());


		// A new list is built in the model's child order and replaces any list the DTO already
		// held.
		List<DimensionModifierProperty> listDimensionModifierProperty = new ArrayList<>();
		for (IDimensionModifierProperty modelDimensionModifierProperty : argModel.getProperties()) {
			listDimensionModifierProperty.add(MapperDimensionModifierProperty.getInstance().modelToDto(modelDimensionModifierProperty));
		}

		theModel.setProperties(listDimensionModifierProperty);

		return theModel;
	}
}
