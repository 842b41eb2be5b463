package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.xst.cleandto.trl.SaleTaxModifier;

/**
* Clean mapper for SaleTaxModifier DTO.
*/
//CHECKSTYLE:OFF
public class MapperSaleTaxModifier extends AbstractCleanDTOMapper {

	/**
	 * Holds the one shared mapper; it stays empty until the first getInstance call.
	 */
	private static java.util.concurrent.atomic.AtomicReference<MapperSaleTaxModifier> ATOMICINSTANCE = new java.util.concurrent.atomic.AtomicReference<MapperSaleTaxModifier>();
		
	/**
	 * Creates the shared mapper without locking. If two threads race, compareAndSet keeps the
	 * first instance and every caller gets that one back.
	 */
	public static MapperSaleTaxModifier getInstance() {
		MapperSaleTaxModifier mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperSaleTaxModifier();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
    }

	/**
	* Constructs and initializes a new <code>SaleTaxModifierId</code> instance based on the provided DataTransferObject <code>SaleTaxModifier</code>.
	* @param argDto
	* @return data model id for <code>ISaleTaxModifier</code>.<code>SaleTaxModifierId</code>.
	* @throws Exception
	*/
	public dtv.xst.dao.trl.SaleTaxModifierId createModelId(SaleTaxModifier argDto) throws Exception {

		// The key is the parent line item's six fields plus the modifier sequence, so there can be
		// several modifiers on one line item, each told apart only by that sequence.
		dtv.xst.dao.trl.SaleTaxModifierId id = new dtv.xst.dao.trl.SaleTaxModifierId();
		
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setBusinessDate(argDto.getBusinessDate());
		id.setWorkstationId(argDto.getWorkstationId());
		id.setTransactionSequence(argDto.getTransactionSequence());
		id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
		id.setSaleTaxModifierSequence(argDto.getSaleTaxModifierSequence());

		return id;
	}

	/**
	* Transforms DataTransferObject <code>SaleTaxModifier</code> to data model <code>ISaleTaxModifier</code> with related objects.
	*
	* @param argDto DTO <code>SaleTaxModifier</code>.
	* @return new data model instance <code>ISaleTaxModifier</code> with values and referenced objects copied from DataTransferObject <code>SaleTaxModifier</code>.
	* @throws Exception
	*/
	public dtv.xst.dao.trl.ISaleTaxModifier dtoToModel(SaleTaxModifier argDto) throws Exception {
		// With null for model and id, the id comes from the DTO and the model is procured by it.
		return dtoToModel(argDto, null, null);
	}
	
	/**
	* Transforms DataTransferObject <code>SaleTaxModifier</code> to data model <code>ISaleTaxModifier</code> update with related objects.
	* If the data model object and/or the id object are not provided (<code>null</code>), they will be
	* procured based on the DTO.
	*
	* @param argDto DTO <code>SaleTaxModifier</code>.
	* @param argModel <code>ISaleTaxModifier</code> being updated, can be null.
	* @param argModelId <code>ISaleTaxModifier</code> id of the object being updated, can be null.
	* @return new data model instance <code>ISaleTaxModifier</code> with values and referenced objects copied from DataTransferObject <code>SaleTaxModifier</code>.
	* @throws Exception
	*/
	public dtv.xst.dao.trl.ISaleTaxModifier dtoToModel(SaleTaxModifier argDto, dtv.xst.dao.trl.ISaleTaxModifier argModel, dtv.xst.dao.trl.SaleTaxModifierId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}
	
	protected dtv.xst.dao.trl.ISaleTaxModifier dtoToModelImpl(SaleTaxModifier argDto, dtv.xst.dao.trl.ISaleTaxModifier argModel, dtv.xst.dao.trl.SaleTaxModifierId argModelId) throws Exception {
		// A null DTO maps to null before any id is built or any model is procured.
		if(argDto == null) {
			return null;
		}

		// An id from the caller overrides the one built from the DTO. The model is procured by
		// that id, yet the DAO key fields below are still overwritten from the DTO.
		dtv.xst.dao.trl.SaleTaxModifierId modelId = argModelId != null ? argModelId : createModelId(argDto);
		if (argModel == null) { //procure the data model object if the caller did not provide one
			argModel = procureModel(modelId, dtv.xst.dao.trl.ISaleTaxModifier.class);
		}
		
		
		
		// The superclass maps its fields first; any field also set explicitly below is overwritten
		// by the DTO value.
		super.dtoToModelImpl(argDto, argModel, modelId);

		// This cast assumes the model is an IDataModelImpl backed by a SaleTaxModifierDAO; any
		// other model type throws ClassCastException.
		dtv.xst.dao.trl.impl.SaleTaxModifierDAO theDao = ((dtv.xst.dao.trl.impl.SaleTaxModifierDAO)((dtv.data2.access.impl.IDataModelImpl)argModel).getDAO());
        theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setBusinessDate(argDto.getBusinessDate());
		theDao.setWorkstationId(argDto.getWorkstationId());
		theDao.setTransactionSequence(argDto.getTransactionSequence());
		theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
		theDao.setSaleTaxModifierSequence(argDto.getSaleTaxModifierSequence());
		// Amounts, percentages and override fields are copied as given, with no recalculation and
		// no consistency check between them, so derived values such as the tax amount must already
		// agree with the rate and the taxable amount in the DTO.
		theDao.setTaxableAmount(argDto.getTaxableAmount());
		theDao.setTaxAmount(argDto.getTaxAmount());
		theDao.setTaxExemptAmount(argDto.getTaxExemptAmount());
		theDao.setTaxLocationId(argDto.getTaxLocationId());
		theDao.setTaxGroupId(argDto.getTaxGroupId());
		theDao.setTaxRuleSequence(argDto.getTaxRuleSequence());
		theDao.setTaxExemptionId(argDto.getTaxExemptionId());
		theDao.setTaxOverrideAmount(argDto.getTaxOverrideAmount());
		theDao.setTaxOverridePercentage(argDto.getTaxOverridePercentage());
		theDao.setTaxOverrideBracket(argDto.getTaxOverrideBracket());
		theDao.setTaxOverride(argDto.getTaxOverride());
		theDao.setTaxOverrideReasonCode(argDto.getTaxOverrideReasonCode());
		// The void flag is copied like any other field; voided modifiers are neither filtered out
		// nor handled differently.
		theDao.setVoid(argDto.getVoid());
		theDao.setRawTaxPercentage(argDto.getRawTaxPercentage());
		theDao.setRawTaxAmount(argDto.getRawTaxAmount());
		theDao.setExemptTaxAmount(argDto.getExemptTaxAmount());
		theDao.setTaxPercentage(argDto.getTaxPercentage());
		theDao.setAuthorityId(argDto.getAuthorityId());
		theDao.setAuthorityName(argDto.getAuthorityName());
		theDao.setAuthorityTypeCode(argDto.getAuthorityTypeCode());
		theDao.setTaxOverrideComment(argDto.getTaxOverrideComment());
		theDao.setOrigTaxableAmount(argDto.getOrigTaxableAmount());
		theDao.setOrigTaxGroupId(argDto.getOrigTaxGroupId());

            
		
		// map existing properties by id, to be reused when mapping the DTO properties
		java.util.Map<dtv.xst.dao.trl.SaleTaxModifierPropertyId, dtv.xst.dao.trl.ISaleTaxModifierProperty> mapOfSaleTaxModifierPropertyModelsById = 
			argModel.getProperties().stream().collect(java.util.stream.Collectors.toMap(e -> (dtv.xst.dao.trl.SaleTaxModifierPropertyId) e.getObjectId(), e -> e));
		// reset existing child collection
		argModel.getProperties().clear();
		// add new child collection items filled with data from DTO
		for(dtv.xst.cleandto.trl.SaleTaxModifierProperty dtoSaleTaxModifierProperty:argDto.getProperties())
		{
			// Each DTO property is matched by id to an existing child, which is then updated in
			// place; when there is no match, a new model is procured.
			MapperSaleTaxModifierProperty mapperSaleTaxModifierProperty = MapperSaleTaxModifierProperty.getInstance();
			dtv.xst.dao.trl.SaleTaxModifierPropertyId relModelId = mapperSaleTaxModifierProperty.createModelId(dtoSaleTaxModifierProperty);				
			dtv.xst.dao.trl.ISaleTaxModifierProperty modelSaleTaxModifierProperty = mapperSaleTaxModifierProperty.dtoToModel(dtoSaleTaxModifierProperty,mapOfSaleTaxModifierPropertyModelsById.get(relModelId),relModelId);
			// Children are added back in DTO order; properties left out of the DTO are gone once
			// the collection has been cleared.
			argModel.addSaleTaxModifierProperty(modelSaleTaxModifierProperty);
		}

		return argModel;
	}

	
	/**
	* Copies data between <code>ISaleTaxModifier</code> and <code>SaleTaxModifier</code>.
	*
	* @param argModel data model <code>ISaleTaxModifier</code> .
	* @return <code>SaleTaxModifier</code> or <code>null</code> if data model <code>ISaleTaxModifier</code> is null.
	* @throws Exception
	*/
	public SaleTaxModifier modelToDto(dtv.xst.dao.trl.ISaleTaxModifier argModel) throws Exception {
		// Always builds a new DTO; the protected form can fill one passed in.
		return modelToDtoImpl(argModel, ( SaleTaxModifier)null);
	}
	
	/**
	* Updates an existing DataTransferObject <code>SaleTaxModifier</code> with <code>ISaleTaxModifier</code> values and related objects.
	*
	* @param argModel data model <code>ISaleTaxModifier</code>.
	* @param argDto Reference to a DTO to update. If null, one will be instantiated.
	* @return Update  DTO <code>SaleTaxModifier</code> with values and referenced objects copied from data model <code>ISaleTaxModifier</code>.
	* @throws Exception
	*/
	protected SaleTaxModifier modelToDtoImpl(dtv.xst.dao.trl.ISaleTaxModifier argModel, SaleTaxModifier argDto) throws Exception {
		// A null model gives a null DTO, in keeping with the handling of a null DTO in
		// dtoToModelImpl.
		if(argModel == null) {
			return null;
		}
		
		if (argDto == null) { // no DTO provided to update - create a new one
			argDto = new SaleTaxModifier();
		}


		// map properties from super class
		super.modelToDtoImpl(argModel, argDto);

		// map properties from model object to DTO
		dtv.xst.dao.trl.impl.SaleTaxModifierDAO theDao = ((dtv.xst.dao.trl.impl.SaleTaxModifierDAO)((dtv.data2.access.impl.IDataModelImpl)argModel).getDAO());
		
		
		
        // Fields are read from the DAO, so the same cast rule as in dtoToModelImpl applies.
        argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setRetailLocationId(theDao.getRetailLocationId());
		argDto.setBusinessDate(theDao.getBusinessDate());
		argDto.setWorkstationId(theDao.getWorkstationId());
		argDto.setTransactionSequence(theDao.getTransactionSequence());
		argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
		argDto.setSaleTaxModifierSequence(theDao.getSaleTaxModifierSequence());
		argDto.setTaxableAmount(theDao.getTaxableAmount());
		argDto.setTaxAmount(theDao.getTaxAmount());
		argDto.setTaxExemptAmount(theDao.getTaxExemptAmount());
		argDto.setTaxLocationId(theDao.getTaxLocationId());
		argDto.setTaxGroupId(theDao.getTaxGroupId());
		argDto.setTaxRuleSequence(theDao.getTaxRuleSequence());
		argDto.setTaxExemptionId(theDao.getTaxExemptionId());
		argDto.setTaxOverrideAmount(theDao.getTaxOverrideAmount());
		argDto.setTaxOverridePercentage(theDao.getTaxOverridePercentage());
		argDto.setTaxOverrideBracket(theDao.getTaxOverrideBracket());
		argDto.setTaxOverride(theDao.getTaxOverride());
		argDto.setTaxOverrideReasonCode(theDao.getTaxOverrideReasonCode());
		argDto.setVoid(theDao.getVoid());
		argDto.setRawTaxPercentage(theDao.getRawTaxPercentage());
		argDto.setRawTaxAmount(theDao.getRawTaxAmount());
		argDto.setExemptTaxAmount(theDao.getExemptTaxAmount());
		argDto.setTaxPercentage(theDao.getTaxPercentage());
		argDto.setAuthorityId(theDao.getAuthorityId());
		argDto.setAuthorityName(theDao.getAuthorityName());
		argDto.setAuthorityTypeCode(theDao.getAuthorityTypeCode());
		argDto.setTaxOverrideComment(theDao.getTaxOverrideComment());
		argDto.setOrigTaxableAmount(theDao.getOrigTaxableAmount());
		argDto.setOrigTaxGroupId(theDao.getOrigTaxGroupId());

		
		// A fresh list replaces whatever properties the DTO held before, so the DTO mirrors the
		// model's current children in the model's order.
		java.util.List<dtv.xst.cleandto.trl.SaleTaxModifierProperty> listSaleTaxModifierProperty = new java.util.ArrayList<>();		
		for(dtv.xst.dao.trl.ISaleTaxModifierProperty modelSaleTaxModifierProperty:argModel.getProperties())
		{
			listSaleTaxModifierProperty.add(MapperSaleTaxModifierProperty.getInstance().modelToDto(modelSaleTaxModifierProperty));
		}		

		argDto.setProperties(listSaleTaxModifierProperty);
		
		
		return argDto;
	}
}
