/*
 * Lists the goods of one order inside an order row, one row per OrderBean with its image, name,
 * specification text, quantity and unit price. The row count is fixed when the adapter is built,
 * and MyOrderAdapter creates a new instance on every bind or expand instead of changing a list
 * already given here.
 */
package com.torsano.oeshop.component.me.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.ckb.R;
import com.torsano.cbase.common.imageloader.ImageLoadHelper;
import com.torsano.commerce.models.SkuProperty;
import com.torsano.cwidget.widget.MoneyTextView;
import com.torsano.lib.helper.Utils;
import com.torsano.oeshop.models.OrderBean;

import java.util.List;

public class MyOrderItemAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<OrderBean> list;
    private Context context;
    private int viewState;

    public MyOrderItemAdapter(Context context, List<OrderBean> list,int viewState) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
        // getCount returns this stored size, so changes made to the list after construction do not
        // change the row count; a null list throws here.
        count =list.size();
        this.viewState = viewState;
    }
    public int count ;

    @Override
    public int getCount() {
        return count;

    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Same recycling pattern as the outer adapter: views are looked up once and kept in the
        // tag.
        ViewHolder holder = null;
        View view = null;
        if (convertView == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.my_order_listview_adapter_item, null);
            holder.payImage = (ImageView)view.findViewById(R.id.payImage);// 商品图片
            holder.payTitle = (TextView)view.findViewById(R.id.payTitle);// 商品标题
            holder.payContent = (TextView)view.findViewById(R.id.payContent);// 商品规格
            holder.payNumber = (TextView) view.findViewById(R.id.payNumber);// 数量
            holder.price = (MoneyTextView)view.findViewById(R.id.payPrice);// 单价
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder)view.getTag();
        }
        // Rows are filled only when the list has items; otherwise the view is returned as inflated
        // or recycled.
        if (list.size() > 0) {
            final OrderBean itemObj = list.get(position);
            String img = itemObj.getImage();
            // No load is started for an empty image string, and the ImageView keeps whatever it
            // showed before.
            if (!TextUtils.isEmpty(img) && !img.equals("")) {
                ImageLoadHelper.loadImageWithNothing(context, holder.payImage,
                        img);
            }
            holder.payTitle.setText(itemObj.getProductName());
            // SKU properties win over the plain specification, each written as "name:value " with
            // a trailing space; for example two properties give "Color:Red Size:M ".
            if (itemObj.getSkuPropertyList() != null && itemObj.getSkuPropertyList().size() > 0) {
                StringBuffer des = new StringBuffer();
                for (SkuProperty property : itemObj.getSkuPropertyList()) {
                    des.append(property.getPropertyName() + ":" + property.getPropertyValue() + " ");
                }
                holder.payContent.setText(des.toString());
            } else {
                if (TextUtils.isEmpty(itemObj.getSpecification())) {
                    holder.payContent.setText(context.getString(R.string.settle_format_specification_def));
                } else {
                    // The "报名单位:" prefix is the one MyOrderAdapter puts on the single item it
                    // builds for type "3" orders; such text is shown as is, while other
                    // specifications get the default label in front.
                    if(itemObj.getSpecification().contains("报名单位:")){
                        holder.payContent.setText(itemObj.getSpecification());
                    }else{
                        holder.payContent.setText(context.getString(R.string.settle_format_specification_def) + itemObj.getSpecification());
                    }

                }
            }
            holder.payNumber.setText("x " + itemObj.getQuantity());
            // The numeric price is turned into a string before formatting, so a price never set on
            // the bean is formatted from the bean's default value.
            String payPrice = "¥" + Utils.getReallyPrice("" +itemObj.getPrice());
            holder.price.setText(payPrice +"");

           // The size pair is applied before setMoneyTextSize on every bind, so recycled rows get
           // the same text sizes.
           holder.price.setSpecialSize(16, 12);
           holder.price.setMoneyTextSize();
        }

        return view;
    }

    class ViewHolder {
        private ImageView payImage;// 商品图片
        private TextView payTitle;// 商品标题
        private TextView payContent;// 商品规格
        private TextView payNumber;// 数量
        private MoneyTextView price;// 单价
    }
}
